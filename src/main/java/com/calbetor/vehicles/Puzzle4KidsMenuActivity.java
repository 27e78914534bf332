/*
 * Builds a menu screen with three buttons, each of which opens a different game activity. onCreate
 * inflates the layout and then calls createButtons, which finds each button's LinearLayout, hands
 * it to makeSelector to give its image a focus-dependent background, and attaches a click
 * listener. Every listener starts its game with the fully qualified name of this menu class in the
 * "HomeClass" extra. makeSelector relies on each button layout holding an ImageView as its second
 * child.
 */
package com.calbetor.vehicles;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calbetor.BitmapUtil;
import com.calbetor.app.FullscreenActivity;
import com.calbetor.lib.game.puzzle.ShowPuzzleActivity;
import com.puzzle4kids.lib.mazerunner.model.MazeRunnerActivity;
import com.puzzle4kids.memory.MemoryGameActivity;

public class Puzzle4KidsMenuActivity extends FullscreenActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		/** create content view first **/
		super.onCreate(savedInstanceState);
		// The layout must be set before createButtons runs, because findViewById returns null
		// until the views exist.
		setContentView(R.layout.activity_puzzle4kids_menu);

		/** then wire up the menu buttons **/
		createButtons();

	}

	private void createButtons() {

		LinearLayout puzzle = findViewById(R.id.btnPuzzleGame);
		makeSelector(puzzle, R.drawable.btn_puzzle);
		puzzle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent puzzleGame = new Intent(Puzzle4KidsMenuActivity.this,
						ShowPuzzleActivity.class);
				// The launched activity receives this class's fully qualified name under the key
				// "HomeClass"; the other two buttons pass the same value.
				puzzleGame.putExtra("HomeClass",
						Puzzle4KidsMenuActivity.class.getName());
				startActivity(puzzleGame);
			}

		});

		LinearLayout memory = findViewById(R.id.btnMemory);
		makeSelector(memory, R.drawable.btn_memorygames);
		memory.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent memoryGame = new Intent(Puzzle4KidsMenuActivity.this,
						MemoryGameActivity.class);
				memoryGame.putExtra("HomeClass",
						Puzzle4KidsMenuActivity.class.getName());
				startActivity(memoryGame);
			}

		});

		// The button with id btnCitris launches MazeRunnerActivity.
		LinearLayout citris = findViewById(R.id.btnCitris);
		makeSelector(citris, R.drawable.btn_citris);
		citris.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent mazerunnerGame = new Intent(
						Puzzle4KidsMenuActivity.this, MazeRunnerActivity.class);
				mazerunnerGame.putExtra("HomeClass",
						Puzzle4KidsMenuActivity.class.getName());
				startActivity(mazerunnerGame);
			}

		});

	}

	private void makeSelector(LinearLayout ll, int resId) {

		// Child index 1 is cast directly, so a child of another type throws ClassCastException,
		// and a missing child returns null and fails below.
		ImageView iv = (ImageView) ll.getChildAt(1);

		StateListDrawable statesDrawable = new StateListDrawable();

		Bitmap bitmapDefault = BitmapUtil.loadBitmap4button(this, resId);
		Bitmap bitmapFocused = BitmapUtil.addWhiteBorder(this, resId);
		BitmapDrawable drawableDefault = new BitmapDrawable(this.getResources(), bitmapDefault);
		BitmapDrawable drawableFocused = new BitmapDrawable(this.getResources(), bitmapFocused);

		// StateListDrawable uses the first state that matches, so the focused entry must come
		// first.
		statesDrawable.addState(
				new int[]{ android.R.attr.state_focused },
				drawableFocused
		);
		// The empty state set matches any state, so it serves as the fallback and must be added
		// last, or the focused bitmap would never show.
		statesDrawable.addState(
				new int[] { },
				drawableDefault
		);

		// Sizes the ImageView to the unfocused bitmap's pixel dimensions.
		iv.getLayoutParams().width = bitmapDefault.getWidth();
		iv.getLayoutParams().height = bitmapDefault.getHeight();
		iv.setBackground(statesDrawable);

	}

}

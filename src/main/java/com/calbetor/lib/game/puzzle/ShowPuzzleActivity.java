/*
 * Cuts the next configured picture into a size-by-size grid, shows the pieces shuffled and lets
 * the player swap two by tapping one, then the other. pieces keeps the solved order and shown the
 * displayed order; both hold the same Bitmap objects, so comparing the lists compares piece by
 * piece. Every swap repaints all cells through show, which returns home once the orders match.
 */
package com.calbetor.lib.game.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.calbetor.app.FullscreenActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShowPuzzleActivity extends FullscreenActivity implements View.OnClickListener {

	/** the pieces in place, and as shown */
	private final List<Bitmap> pieces = new ArrayList<>();
	private final List<Bitmap> shown = new ArrayList<>();
	private GridLayout grid;
	/**
	 * Cell index of the first tap, or -1 while no tap is pending.
	 */
	private int selected = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Configuration4OriginalImage image = Configuration4Application.getInstance().nextOriginalImage();
		int size = Configuration4Application.getInstance().getScalling4nextPuzzle().intValue();
		Bitmap picture = BitmapFactory.decodeResource(getResources(), image.getPicture());
		// Integer division drops leftover pixels: a 301-pixel-wide picture at size 2 gives
		// 150-pixel pieces, losing the last column.
		int width = picture.getWidth() / size, height = picture.getHeight() / size;
		grid = new GridLayout(this);
		grid.setColumnCount(size);
		for (int i = 0; i < size * size; i++) {
			pieces.add(Bitmap.createBitmap(picture, i % size * width, i / size * height, width, height));
			grid.addView(new ImageView(this));
			grid.getChildAt(i).setOnClickListener(this);
		}
		shown.addAll(pieces);
		// Reshuffles until the order differs, so the game never opens already solved.
		while (shown.equals(pieces)) {
			Collections.shuffle(shown);
		}
		show();
		ImageView icon = new ImageView(this);
		icon.setImageResource(image.getIcon());
		// Added after the pieces, so child indexes 0 to size*size-1 still equal positions in
		// shown; the icon has no click listener.
		grid.addView(icon);
		grid.setBackgroundResource(image.getNoise());
		setContentView(grid);
	}

	@Override
	public void onClick(View view) {
		if (selected < 0) {
			selected = grid.indexOfChild(view);
		} else {
			// Tapping the same cell twice swaps it with itself and only clears the selection.
			Collections.swap(shown, selected, grid.indexOfChild(view));
			selected = -1;
			show();
		}
	}

	private void show() {
		for (int i = 0; i < shown.size(); i++) {
			((ImageView) grid.getChildAt(i)).setImageBitmap(shown.get(i));
		}
		if (shown.equals(pieces)) {
			goHome();
		}
	}

}

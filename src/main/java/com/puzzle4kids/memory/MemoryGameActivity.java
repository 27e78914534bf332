/*
 * Deals twelve cards, six random picture pairs, face down in four columns and lets the player turn
 * two at a time. A matching pair stays up, while a mismatched pair stays visible until the next
 * tap turns both back down. Finding all six pairs returns home.
 */
package com.puzzle4kids.memory;

import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.calbetor.app.FullscreenActivity;
import com.puzzle4kids.memory.impl.MemoryGameRandomUtil;

import java.util.List;

public class MemoryGameActivity extends FullscreenActivity implements View.OnClickListener {

	private List<Integer> cards;
	private boolean[] up;
	private GridLayout grid;
	/**
	 * first is the card up awaiting a partner, second the card that failed to match it, each -1
	 * when unset; found counts matched pairs.
	 */
	private int first = -1, second = -1, found;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cards = MemoryGameRandomUtil.randomPairs(6);
		up = new boolean[cards.size()];
		// Square cells, each a quarter of the screen width.
		int size = getResources().getDisplayMetrics().widthPixels / 4;
		grid = new GridLayout(this);
		grid.setColumnCount(4);
		for (int i = 0; i < cards.size(); i++) {
			grid.addView(new ImageView(this), size, size);
			grid.getChildAt(i).setOnClickListener(this);
			turn(i, false);
		}
		setContentView(grid);
	}

	@Override
	public void onClick(View view) {
		int card = grid.indexOfChild(view);
		// A shown mismatch is turned down before the new tap is judged.
		if (second >= 0) {
			turn(first, false);
			turn(second, false);
			first = second = -1;
		}
		// A card already up, whether matched or the current first, ignores the tap.
		if (up[card]) {
			return;
		}
		turn(card, true);
		if (first < 0) {
			first = card;
		} else if (cards.get(first).equals(cards.get(card))) {
			first = -1;
			if (++found == cards.size() / 2) {
				goHome();
			}
		} else {
			second = card;
		}
	}

	private void turn(int card, boolean up) {
		this.up[card] = up;
		((ImageView) grid.getChildAt(card)).setImageResource(up ? cards.get(card) : MemoryGameRandomUtil.noise_aita);
	}

}

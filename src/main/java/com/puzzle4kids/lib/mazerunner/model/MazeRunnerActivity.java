/*
 * Generates a random maze, draws it stretched over the screen and moves a red marker from the
 * top-left room to the green exit in the bottom-right room. open marks walkable cells: carve fills
 * it once in onCreate, and step, driven by D-pad keys or taps, reads it to allow a move and
 * returns home on reaching the exit.
 */
package com.puzzle4kids.lib.mazerunner.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.calbetor.app.FullscreenActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MazeRunnerActivity extends FullscreenActivity {

	/** 6 x 8 rooms at the odd cells, walls around */
	private static final int WIDTH = 13, HEIGHT = 17;
	/** as the key codes DPAD_UP, DOWN, LEFT, RIGHT */
	private static final int[][] ARROWS = { { 0, -1 }, { 0, 1 }, { -1, 0 }, { 1, 0 } };

	/**
	 * Indexed [x][y]; cells with both coordinates odd are rooms, a cell between two joined rooms
	 * is a passage, all others stay wall.
	 */
	private final boolean[][] open = new boolean[WIDTH][HEIGHT];
	private int x = 1, y = 1;
	private View view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		carve(1, 1);
		setContentView(view = new View(this) {

			@Override
			protected void onDraw(Canvas canvas) {
				// Scales so each grid cell is one unit, letting cells be drawn as 1-by-1
				// rectangles.
				canvas.scale(getWidth() / (float) WIDTH, getHeight() / (float) HEIGHT);
				Paint paint = new Paint();
				for (int i = 0; i < WIDTH; i++) {
					for (int j = 0; j < HEIGHT; j++) {
						paint.setColor(i == x && j == y ? Color.RED : i == WIDTH - 2 && j == HEIGHT - 2 ? Color.GREEN
								: open[i][j] ? Color.WHITE : Color.DKGRAY);
						canvas.drawRect(i, j, i + 1, j + 1, paint);
					}
				}
			}

		});
	}

	/** Depth first search. */
	private void carve(int roomX, int roomY) {
		open[roomX][roomY] = true;
		// Arrays.asList writes through to its array, so the clone keeps the shuffle from
		// reordering ARROWS, which onKeyDown indexes by key.
		List<int[]> arrows = Arrays.asList(ARROWS.clone());
		Collections.shuffle(arrows);
		for (int[] d : arrows) {
			int nextX = roomX + 2 * d[0], nextY = roomY + 2 * d[1];
			// Accepts only unvisited rooms inside the border: from room (11, 15), right reaches
			// 13, which equals WIDTH and is rejected.
			if (nextX > 0 && nextY > 0 && nextX < WIDTH && nextY < HEIGHT && !open[nextX][nextY]) {
				// Opens the wall cell halfway, so each room joins the maze by one passage and the
				// rooms form a tree.
				open[roomX + d[0]][roomY + d[1]] = true;
				carve(nextX, nextY);
			}
		}
	}

	private void step(int[] d) {
		// No bounds check is needed: the marker always sits in an odd room, and all its neighbours
		// lie within the border walls.
		if (open[x + d[0]][y + d[1]]) {
			x += d[0];
			y += d[1];
			view.invalidate();
			if (x == WIDTH - 2 && y == HEIGHT - 2) {
				goHome();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Relies on DPAD_UP, DOWN, LEFT, RIGHT having consecutive codes in that order, matching
		// ARROWS.
		int arrow = keyCode - KeyEvent.KEYCODE_DPAD_UP;
		if (arrow < 0 || arrow > 3) {
			return super.onKeyDown(keyCode, event);
		}
		step(ARROWS[arrow]);
		return true;
	}

	/** A step toward the touch, along the longer axis. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Offset from the marker's centre in cell units: a tap at mid-screen with the marker at
		// (1, 1) gives 6.5 - 1 - 0.5 = 5 across.
		float dx = event.getX() / view.getWidth() * WIDTH - x - 0.5f;
		float dy = event.getY() / view.getHeight() * HEIGHT - y - 0.5f;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Indexes 2 and 3 move left and right, 0 and 1 up and down.
			step(ARROWS[Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 2 : 3) : (dy < 0 ? 0 : 1)]);
		}
		return true;
	}

}

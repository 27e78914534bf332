/*
 * Robolectric tests that drive each game from the menu to the end. open clicks a menu button,
 * checks that the started intent names the game and carries the menu as HomeClass, and launches
 * the game with it; home then checks the game started the menu again. Private fields, read by
 * reflection, tell the tests the solution.
 */
package com.calbetor.vehicles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.view.*;

import com.calbetor.lib.game.puzzle.*;
import com.puzzle4kids.lib.mazerunner.model.MazeRunnerActivity;
import com.puzzle4kids.memory.MemoryGameActivity;
import com.puzzle4kids.memory.impl.MemoryGameRandomUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class VehiclesTest {

	private static final String HOME = Puzzle4KidsMenuActivity.class.getName();

	@Test
	public void startUpFillsPuzzlesAndMemoryOnce() {
		// Robolectric has already created the application, so this is a second onCreate; the
		// counts asserted afterwards show nothing was added twice.
		RuntimeEnvironment.getApplication().onCreate();
		assertEquals(19, Configuration4Application.getInstance().getOriginalImages().size());
		assertEquals(2, Configuration4Application.getInstance().getScalling4nextPuzzle().intValue());
		assertEquals(R.drawable.noise_aita_vehicles, MemoryGameRandomUtil.noise_aita);
	}

	@Test
	public void tvMenuFramesTheFocusedButton() {
		Activity menu = Robolectric.setupActivity(TvPuzzle4KidsMenuActivity.class);
		ViewGroup memory = menu.findViewById(R.id.btnMemory);
		memory.requestFocusFromTouch();
		// 96 pixels, framed by 6
		assertEquals(108, memory.getChildAt(1).getBackground().getCurrent().getIntrinsicWidth());
	}

	@Test
	public void puzzleSwapsPiecesUntilSolved() {
		Activity puzzle = open(R.id.btnPuzzleGame, ShowPuzzleActivity.class);
		// The activity's own lists, so later clicks show through them.
		List<?> pieces = getField(puzzle, "pieces"), shown = getField(puzzle, "shown");
		ViewGroup grid = getField(puzzle, "grid");
		// Taps the cell now holding the correct piece, then the target cell, moving one piece into
		// place per round; isFinishing turns true when goHome calls finish.
		for (int cell = 0; !puzzle.isFinishing(); cell++) {
			grid.getChildAt(shown.indexOf(pieces.get(cell))).performClick();
			grid.getChildAt(cell).performClick();
		}
		assertEquals(pieces, shown);
		home(puzzle);
	}

	@Test
	public void memoryTurnsPairsUpUntilAllAreFound() {
		Activity memory = open(R.id.btnMemory, MemoryGameActivity.class);
		List<Integer> cards = getField(memory, "cards");
		ViewGroup grid = getField(memory, "grid");
		// Six distinct pictures prove six pairs.
		assertEquals(6, new HashSet<>(cards).size());
		// Clicks each card, then its partner at lastIndexOf; when card is the later of a pair,
		// both clicks land on cards already up and are ignored.
		for (int card = 0; card < 12; card++) {
			grid.getChildAt(card).performClick();
			grid.getChildAt(cards.lastIndexOf(cards.get(card))).performClick();
		}
		home(memory);
	}

	@Test
	public void mazeRunnerStepsByKeysToTheExit() {
		Activity maze = open(R.id.btnCitris, MazeRunnerActivity.class);
		boolean[][] open = getField(maze, "open");
		// 48 rooms, and the 47 passages that join them all
		assertEquals(95, Arrays.deepToString(open).split("true", -1).length - 1);
		// Left from the start hits the border wall at x 0, so the marker stays.
		maze.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
		assertEquals(1, (int) getField(maze, "x"));
		// left hand on the wall: right, down, left, up
		int[] keys = { 22, 20, 21, 19 }, dx = { 1, 0, -1, 0 }, dy = { 0, 1, 0, -1 };
		// Codes 22, 20, 21, 19 are DPAD_RIGHT, DOWN, LEFT, UP; the walk crosses each of the 47
		// passages twice each way, 188 steps, so 200 is enough.
		for (int d = 0, steps = 0; !maze.isFinishing() && steps++ < 200; maze.onKeyDown(keys[d], null)) {
			int x = getField(maze, "x"), y = getField(maze, "y");
			// Starting from d + 3, a left turn from the last heading, tries directions clockwise
			// until one is open.
			for (d += 3; !open[x + dx[d % 4]][y + dy[d % 4]]; d++) {
			}
			d %= 4;
		}
		// only the exit, bottom right, has x + y = 26
		assertEquals(26, (int) getField(maze, "x") + (int) getField(maze, "y"));
		home(maze);
	}

	private static Activity open(int button, Class<? extends Activity> game) {
		Activity menu = Robolectric.setupActivity(Puzzle4KidsMenuActivity.class);
		menu.findViewById(button).performClick();
		var intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(game.getName(), intent.getComponent().getClassName());
		assertEquals(HOME, intent.getStringExtra("HomeClass"));
		// Built from the menu's intent, so HomeClass is present when goHome runs.
		return Robolectric.buildActivity(game, intent).setup().get();
	}

	private static void home(Activity game) {
		assertEquals(HOME, shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

}

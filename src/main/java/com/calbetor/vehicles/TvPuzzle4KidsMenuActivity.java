/*
 * Subclass with no members of its own, so it behaves exactly like its parent menu.
 */
package com.calbetor.vehicles;

public class TvPuzzle4KidsMenuActivity extends  Puzzle4KidsMenuActivity{
	// do nothing
}

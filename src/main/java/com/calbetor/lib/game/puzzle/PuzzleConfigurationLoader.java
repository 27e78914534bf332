/*
 * A single no-argument hook that returns nothing, so its work is done through side effects.
 */
package com.calbetor.lib.game.puzzle;

public interface PuzzleConfigurationLoader {

	void loadOriginalImages();

}

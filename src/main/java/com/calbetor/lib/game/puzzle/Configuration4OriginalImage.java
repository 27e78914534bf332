/*
 * Immutable set of resource ids for one puzzle: the picture cut into pieces, the icon shown after
 * the grid and the drawable used as grid background.
 */
package com.calbetor.lib.game.puzzle;

public class Configuration4OriginalImage {

	private final int picture;
	private final int icon;
	private final int noise;

	public Configuration4OriginalImage(int picture, int icon, int noise) {
		this.picture = picture;
		this.icon = icon;
		this.noise = noise;
	}

	public int getPicture() {
		return picture;
	}

	public int getIcon() {
		return icon;
	}

	public int getNoise() {
		return noise;
	}

}

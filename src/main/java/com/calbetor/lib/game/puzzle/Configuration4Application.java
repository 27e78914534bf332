/*
 * Keeps one process-wide puzzle setup: the list of source images, the scaling that
 * ShowPuzzleActivity reads as its grid size, and a counter that hands out images in turn. Images
 * are added first and may be shuffled, then nextOriginalImage cycles through them.
 */
package com.calbetor.lib.game.puzzle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Configuration4Application {

	private static final Configuration4Application INSTANCE = new Configuration4Application();

	/**
	 * Returned as is by getOriginalImages, so callers see and change this very list.
	 */
	private final List<Configuration4OriginalImage> originalImages = new ArrayList<>();
	/**
	 * Read through intValue as the number of rows and columns, so fractions are dropped.
	 */
	private BigDecimal scalling4nextPuzzle = BigDecimal.ONE;
	private int next;

	public static Configuration4Application getInstance() {
		return INSTANCE;
	}

	public List<Configuration4OriginalImage> getOriginalImages() {
		return originalImages;
	}

	public void add(Configuration4OriginalImage originalImage) {
		originalImages.add(originalImage);
	}

	public void shuffleOriginalImages() {
		Collections.shuffle(originalImages);
	}

	public BigDecimal getScalling4nextPuzzle() {
		return scalling4nextPuzzle;
	}

	public void setScalling4nextPuzzle(BigDecimal scalling4nextPuzzle) {
		this.scalling4nextPuzzle = scalling4nextPuzzle;
	}

	public Configuration4OriginalImage nextOriginalImage() {
		// The modulo wraps the ever-growing counter: with 19 images the 20th call returns the
		// first again; an empty list throws ArithmeticException.
		return originalImages.get(next++ % originalImages.size());
	}

}

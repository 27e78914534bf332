/*
 * At process start, this fills the shared Configuration4Application singleton with nineteen puzzle
 * image sets, but only when it holds none yet. Loading also sets the next puzzle's scaling to 2,
 * sets the special noise drawable in MemoryGameRandomUtil, and shuffles the image list. It then
 * calls initMemoryGame, which fills the memory game's pool with the same nineteen full-size
 * drawables when that pool is empty. As the PuzzleConfigurationLoader, loadOriginalImages can also
 * be called from outside onCreate.
 */
package com.calbetor.vehicles;

import android.app.Application;

import com.calbetor.lib.game.puzzle.Configuration4Application;
import com.calbetor.lib.game.puzzle.Configuration4OriginalImage;
import com.calbetor.lib.game.puzzle.PuzzleConfigurationLoader;
import com.puzzle4kids.memory.impl.MemoryGameRandomUtil;

import java.math.BigDecimal;

public class VehiclesApplication extends Application implements PuzzleConfigurationLoader {

	@Override
	public void onCreate() {
		super.onCreate();

		// A null or empty list starts the full load. A non-empty list skips everything, including
		// the scaling, the noise drawable and the memory-game setup, since all of those happen
		// only inside loadOriginalImages.
		if(Configuration4Application.getInstance().getOriginalImages() == null || Configuration4Application.getInstance().getOriginalImages().isEmpty()) {
			this.loadOriginalImages();
		}
	}

	/**
	 * Performs no emptiness check of its own; only onCreate checks before calling it.
	 */
	@Override
	public void loadOriginalImages() {
		// scaling applied to the next puzzle
		Configuration4Application.getInstance().setScalling4nextPuzzle(new BigDecimal(2));

		// use here a special photo :)
		MemoryGameRandomUtil.noise_aita = R.drawable.noise_aita_vehicles;

		// Each entry takes three drawable ids with the same number, in the order car, ic_car and
		// noise_car. The nineteen lines run from car01 to car19, so an added image needs all three
		// resources.
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car01, R.drawable.ic_car01, R.drawable.noise_car01));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car02, R.drawable.ic_car02, R.drawable.noise_car02));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car03, R.drawable.ic_car03, R.drawable.noise_car03));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car04, R.drawable.ic_car04, R.drawable.noise_car04));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car05, R.drawable.ic_car05, R.drawable.noise_car05));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car06, R.drawable.ic_car06, R.drawable.noise_car06));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car07, R.drawable.ic_car07, R.drawable.noise_car07));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car08, R.drawable.ic_car08, R.drawable.noise_car08));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car09, R.drawable.ic_car09, R.drawable.noise_car09));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car10, R.drawable.ic_car10, R.drawable.noise_car10));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car11, R.drawable.ic_car11, R.drawable.noise_car11));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car12, R.drawable.ic_car12, R.drawable.noise_car12));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car13, R.drawable.ic_car13, R.drawable.noise_car13));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car14, R.drawable.ic_car14, R.drawable.noise_car14));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car15, R.drawable.ic_car15, R.drawable.noise_car15));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car16, R.drawable.ic_car16, R.drawable.noise_car16));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car17, R.drawable.ic_car17, R.drawable.noise_car17));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car18, R.drawable.ic_car18, R.drawable.noise_car18));
		Configuration4Application.getInstance().add(new Configuration4OriginalImage(R.drawable.car19, R.drawable.ic_car19, R.drawable.noise_car19));

		// shuffle the input
		Configuration4Application.getInstance().shuffleOriginalImages();

		// init the MEMORY-GAME too
		this.initMemoryGame();
	}

	/**
	 * Uses the full-size car drawables, not the icon or noise variants, in the fixed order car01
	 * to car19; the shuffle done on the puzzle list does not affect this pool.
	 */
	private void initMemoryGame() {
		// Adds the nineteen entries only when the pool is empty, so a later call leaves an already
		// filled pool as it is.
		if(MemoryGameRandomUtil.isEmpty()) {
			MemoryGameRandomUtil.add(R.drawable.car01);
			MemoryGameRandomUtil.add(R.drawable.car02);
			MemoryGameRandomUtil.add(R.drawable.car03);
			MemoryGameRandomUtil.add(R.drawable.car04);
			MemoryGameRandomUtil.add(R.drawable.car05);
			MemoryGameRandomUtil.add(R.drawable.car06);
			MemoryGameRandomUtil.add(R.drawable.car07);
			MemoryGameRandomUtil.add(R.drawable.car08);
			MemoryGameRandomUtil.add(R.drawable.car09);
			MemoryGameRandomUtil.add(R.drawable.car10);
			MemoryGameRandomUtil.add(R.drawable.car11);
			MemoryGameRandomUtil.add(R.drawable.car12);
			MemoryGameRandomUtil.add(R.drawable.car13);
			MemoryGameRandomUtil.add(R.drawable.car14);
			MemoryGameRandomUtil.add(R.drawable.car15);
			MemoryGameRandomUtil.add(R.drawable.car16);
			MemoryGameRandomUtil.add(R.drawable.car17);
			MemoryGameRandomUtil.add(R.drawable.car18);
			MemoryGameRandomUtil.add(R.drawable.car19);
		}
	}

}

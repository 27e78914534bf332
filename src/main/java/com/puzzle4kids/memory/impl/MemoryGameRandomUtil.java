/*
 * Static pool of picture ids plus the face-down image id for the memory game; randomPairs shuffles
 * the pool, copies its first pairs entries, doubles that list and shuffles the deck, throwing if
 * fewer pictures than pairs were added.
 */
package com.puzzle4kids.memory.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemoryGameRandomUtil {

	public static int noise_aita;

	private static final List<Integer> pictures = new ArrayList<>();

	public static void add(int picture) {
		pictures.add(picture);
	}

	public static boolean isEmpty() {
		return pictures.isEmpty();
	}

	public static List<Integer> randomPairs(int pairs) {
		Collections.shuffle(pictures);
		List<Integer> cards = new ArrayList<>(pictures.subList(0, pairs));
		cards.addAll(cards);
		Collections.shuffle(cards);
		return cards;
	}

}

// Stand-in for the maker's cloud library bflib: math helpers.
package com.cyvovia.bflib.fds;

import java.util.Random;

public class MathHelperBF {
	private static final Random RANDOM = new Random();

	/** A random whole number from min to max, both included. */
	public static int getRandomNumberInRange(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}
}

package org.andengine.f.g;

import java.util.Random;

/** Stand-in for the game engine's math helpers. */
public final class a_2 {
	private static final Random RANDOM = new Random();

	/** -1 or 1 at random. */
	public static int a() {
		return RANDOM.nextBoolean() ? 1 : -1;
	}

	/** A random int from min to max, both included. */
	public static int a(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}

	public static float b(float min, float max) {
		return min + RANDOM.nextFloat() * (max - min);
	}

	public static int a(int min, int max, int value) {
		return Math.max(min, Math.min(max, value));
	}

	public static float a(float min, float max, float value) {
		return Math.max(min, Math.min(max, value));
	}

	/** atan2 */
	public static float a(float y, float x) {
		return (float) Math.atan2(y, x);
	}

	/** Radians to degrees. */
	public static float a(float radians) {
		return (float) Math.toDegrees(radians);
	}
}

package org.andengine.util.modifier.ease;

/** Stand-in for the game engine's linear ease. */
public class EaseLinear implements IEaseFunction {
	private static final EaseLinear INSTANCE = new EaseLinear();

	public static EaseLinear getInstance() {
		return INSTANCE;
	}

	public float getPercentage(float secondsElapsed, float duration) {
		// Zero duration gives 1 here; the engine's ease just divides.
		return duration == 0 ? 1 : secondsElapsed / duration;
	}
}

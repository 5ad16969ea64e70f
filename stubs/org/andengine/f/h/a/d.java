package org.andengine.f.h.a;

/** Stand-in for the game engine's linear ease. */
public class d implements e {
	private static final d INSTANCE = new d();

	public static d a() {
		return INSTANCE;
	}

	public float a(float elapsed, float duration) {
		return duration == 0 ? 1 : elapsed / duration;
	}
}

package org.andengine.b.c;

/** Stand-in for the game engine's options: fullscreen, orientation, resolution policy, camera, and two groups of switches. */
public class b {
	private final Switches first = new Switches(), second = new Switches();

	public b(boolean fullscreen, e orientation, org.andengine.b.c.a.b policy, org.andengine.b.a.a_2 camera) {
	}

	public Switches d() {
		return first;
	}

	public Switches e() {
		return second;
	}

	/** Two boolean settings. */
	public static class Switches {
		private boolean a, b;

		public Switches a(boolean on) {
			a = on;
			return this;
		}

		public Switches b(boolean on) {
			b = on;
			return this;
		}
	}
}

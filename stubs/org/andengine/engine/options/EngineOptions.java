package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

/** Stand-in for the game engine's options: fullscreen, orientation, resolution policy, camera, and two groups of switches. */
public class EngineOptions {
	private final Switches first = new Switches(), second = new Switches();

	/**
	 * Ignores its arguments, which the engine's keeps.
	 */
	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, FillResolutionPolicy policy, Camera camera) {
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

package org.andengine.engine.options;

/** Stand-in for the game engine's screen orientation. */
public enum ScreenOrientation {
	PORTRAIT_FIXED, LANDSCAPE_FIXED
}

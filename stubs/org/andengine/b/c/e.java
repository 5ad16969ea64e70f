package org.andengine.b.c;

/** Stand-in for the game engine's screen orientation. */
public enum e {
	PORTRAIT_FIXED, LANDSCAPE_FIXED
}

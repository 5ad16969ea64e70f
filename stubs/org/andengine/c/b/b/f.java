package org.andengine.c.b.b;

/** Stand-in for the game engine's particle scale initializer. */
public class f implements Initializer {
	public f(float min, float max) {
	}
}

package org.andengine.c.b.a;

/** Stand-in for the game engine's point particle emitter. */
public class c {
	public c(float x, float y) {
	}
}

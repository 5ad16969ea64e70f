package org.andengine.c.b.c;

/** Stand-in for the game engine's particle lifetime modifier. */
public class a_2 {
	public a_2(float minSeconds, float maxSeconds) {
	}
}

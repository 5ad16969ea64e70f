package org.andengine.c.b.b;

/** Stand-in for the game engine's particle blend-function initializer. */
public class d implements Initializer {
	public d(int source, int destination) {
	}
}

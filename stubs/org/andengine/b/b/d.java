package org.andengine.b.b;

/** Stand-in for the game engine's update handler. */
public interface d {
	/** Told at each step. */
	void a(float seconds);

	void a();
}

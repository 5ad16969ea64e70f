package org.andengine.engine.handler;

/** Stand-in for the game engine's update handler. */
public interface IUpdateHandler {
	/** Told at each step. */
	void onUpdate(float secondsElapsed);

	void reset();
}

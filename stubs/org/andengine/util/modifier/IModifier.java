package org.andengine.util.modifier;

/** Stand-in for the game engine's modifier: something that changes an item step by step. */
public interface IModifier {
	/** Moves the modifier on by the given seconds and gives the seconds it used. */
	float step(float seconds, Object item);

	boolean isFinished();

	/** Starts it again from its beginning. */
	void reset();
}

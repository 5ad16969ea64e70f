package org.andengine.util.modifier.ease;

/** Stand-in for the game engine's ease function: how far along, from 0 to 1. */
public interface IEaseFunction {
	float getPercentage(float secondsElapsed, float duration);
}

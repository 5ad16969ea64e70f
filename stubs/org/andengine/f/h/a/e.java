package org.andengine.f.h.a;

/** Stand-in for the game engine's ease function: how far along, from 0 to 1. */
public interface e {
	float a(float elapsed, float duration);
}

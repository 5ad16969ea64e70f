package org.andengine.c.b.b;

/** Stand-in for the game engine's particle initializer type. */
public interface Initializer {
}

package org.andengine.opengl.util;

/** Stand-in for the game engine's GL state; nothing renders here. */
public class GLState {
}

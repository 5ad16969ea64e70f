package org.andengine.opengl.d;

/** Stand-in for the game engine's vertex buffer manager; nothing renders here. */
public class e {
}

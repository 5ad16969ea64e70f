package org.andengine.opengl.c.a.c;

/** Stand-in for the game engine's base texture source, placed at x, y with a width and height. */
public abstract class a_2 {
	public a_2(int x, int y, int width, int height) {
	}
}

package org.andengine.opengl.c.c;

/** Stand-in for the game engine's texture region, of its image's width. */
public class b {
	private final float width;

	public b(float width) {
		this.width = width;
	}

	public float b() {
		return width;
	}
}

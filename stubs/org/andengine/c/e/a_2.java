package org.andengine.c.e;

/** Stand-in for the game engine's sprite: an entity that shows a texture region. It draws nothing. */
public class a_2 extends org.andengine.c.a_2 {
	public a_2(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBuffers) {
		super(x, y);
	}

	/** Told of a touch on the sprite's area; a plain sprite takes none. */
	public boolean a(org.andengine.input.a.a_2 touch, float localX, float localY) {
		return false;
	}
}

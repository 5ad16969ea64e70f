package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.TextureManager;

/** Stand-in for the game engine's buildable texture atlas, whose regions are placed when it is built. */
public class c extends a_2 {
	public c(TextureManager manager, int width, int height, org.andengine.opengl.c.f options) {
		super(manager, width, height, options);
	}

	/** Builds the atlas; the stand-in keeps no pixels, so there is nothing to place and nothing fails. */
	public void a(org.andengine.opengl.c.a.b.a.a_2 builder) throws org.andengine.opengl.c.a.b.a.b.a_2 {
	}
}

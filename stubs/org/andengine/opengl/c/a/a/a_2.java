package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.TextureManager;

/** Stand-in for the game engine's bitmap texture atlas: loading it registers it with the texture manager. */
public class a_2 {
	private final TextureManager manager;

	public a_2(TextureManager manager, int width, int height, org.andengine.opengl.c.f options) {
		this.manager = manager;
	}

	public void f() {
		manager.loaded.add(this);
	}

	public void g() {
		manager.loaded.remove(this);
	}
}

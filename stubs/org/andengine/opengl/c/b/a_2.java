package org.andengine.opengl.c.b;

import android.graphics.Bitmap;

/** Stand-in for the game engine's pixel format. */
public enum a_2 {
	RGBA_8888(Bitmap.Config.ARGB_8888);

	private final Bitmap.Config config;

	a_2(Bitmap.Config config) {
		this.config = config;
	}

	public Bitmap.Config a() {
		return config;
	}
}

package org.andengine.opengl.c.a.a.a;

import android.graphics.Bitmap;

/** Stand-in for the game engine's bitmap source. */
public interface d {
	Bitmap a(Bitmap.Config config);
}

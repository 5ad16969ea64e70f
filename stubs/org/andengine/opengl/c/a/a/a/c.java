package org.andengine.opengl.c.a.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Stand-in for the game engine's file bitmap source: an image file read for a texture. */
public class c {
	private final File file;
	private final int width, height;

	private c(File file) {
		this.file = file;
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), bounds);
		width = bounds.outWidth;
		height = bounds.outHeight;
	}

	public static c a(File file) {
		return new c(file);
	}

	public int c() {
		return width;
	}

	public int d() {
		return height;
	}

	public Bitmap a(Bitmap.Config config) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}
}

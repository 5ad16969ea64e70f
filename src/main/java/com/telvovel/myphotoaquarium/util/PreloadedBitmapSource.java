/*
 * Wraps a file-based bitmap source, decodes its bitmap once at construction and returns that same
 * bitmap on later requests. If the preloaded bitmap is missing or has been recycled, a request
 * falls back to decoding the file with the config the caller asked for.
 */
package com.telvovel.myphotoaquarium.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;

public class PreloadedBitmapSource 
extends org.andengine.opengl.c.a.c.a_2 implements org.andengine.opengl.c.a.a.a.d {

	private org.andengine.opengl.c.a.a.a.c fileSource;
	private Bitmap preloaded;

	private PreloadedBitmapSource(
			org.andengine.opengl.c.a.a.a.c fileSource) {
		super(0,0,fileSource.c(),fileSource.d());

		this.fileSource = fileSource;

		preloaded = fileSource
				.a(org.andengine.opengl.c.b.a_2.RGBA_8888.a());
	}

	/**
	 * The only way to build one, since the constructor is private.
	 */
	public static PreloadedBitmapSource fromFile(File file) {

		org.andengine.opengl.c.a.a.a.c fs = org.andengine.opengl.c.a.a.a.c
				.a(file);

		return new PreloadedBitmapSource(fs);
	}

	@Override
	public Bitmap a(Bitmap.Config pBitmapConfig) {
	
		// While the preloaded bitmap is usable, the requested config is ignored and the preloaded
		// bitmap is returned as is.
		if (preloaded == null || preloaded.isRecycled()) {
			Log.i("","preloaded bitmap was recycled");
			return fileSource
					.a(pBitmapConfig);
		} else {
			Log.i("","return preloaded bitmap");
			return preloaded;
		}
	}
}

package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the game engine's region factory: regions from PNG assets under a base path, or from a source. */
public class b {
	private static String assetBasePath = "";

	/**
	 * Unchecked here; the engine's factory rejects a nonempty path that does not end in "/".
	 */
	public static void a(String basePath) {
		assetBasePath = basePath;
	}

	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String file) {
		return a(atlas, context, file, 0, 0);
	}

	/**
	 * Atlas, x and y go unused here; the engine's factory places the image in the atlas at x, y.
	 */
	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String file, int x, int y) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetBasePath + file)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("No asset " + assetBasePath + file, e);
		}
		return new org.andengine.opengl.c.c.b(bounds.outWidth);
	}

	public static org.andengine.opengl.c.c.b a(a_2 atlas, org.andengine.opengl.c.a.a.a.d source, int x, int y) {
		return new org.andengine.opengl.c.c.b(source.a(Bitmap.Config.ARGB_8888).getWidth());
	}
}

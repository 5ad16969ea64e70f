package org.andengine.d.b.a;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.opengl.c.TextureManager;

/**
 * Stand-in for the game engine's live-wallpaper service. Its wallpaper engine drives the subclass:
 * on create the options, the engine, the resources, the scene and its population, then e(); shown
 * g(), hidden h(); offsets, surface changes and touches are handed on. It draws nothing.
 */
public abstract class a_2 extends WallpaperService {
	protected org.andengine.b.a_2 p;
	private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
	private final TextureManager textures = new TextureManager();

	public abstract org.andengine.b.c.b a();

	public abstract org.andengine.b.a_2 a(org.andengine.b.c.b options);

	public abstract void a(org.andengine.e.a_2.a_3 callback);

	public abstract void a(org.andengine.e.a_2.b callback);

	public abstract void a(org.andengine.c.c.e scene, org.andengine.e.a_2.c callback);

	/** The game is made. */
	public void e() {
	}

	/** The surface is gone. */
	public void f() {
	}

	/** Shown. */
	public void g() {
	}

	/** Hidden. */
	public void h() {
	}

	public void a(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
	}

	public void a(org.andengine.opengl.util.c gl, int width, int height) {
	}

	public org.andengine.opengl.d.e o() {
		return vertexBuffers;
	}

	public TextureManager p() {
		return textures;
	}

	@Override
	public Engine onCreateEngine() {
		return new GameEngine();
	}

	class GameEngine extends Engine {
		@Override
		public void onCreate(SurfaceHolder holder) {
			super.onCreate(holder);
			p = a_2.this.a(a_2.this.a());
			a_2.this.a(() -> a_2.this.a(scene -> {
				p.setScene(scene);
				a_2.this.a(scene, () -> a_2.this.e());
			}));
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible)
				a_2.this.g();
			else
				a_2.this.h();
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
			a_2.this.a(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			p.onTouch(event);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			a_2.this.a(new org.andengine.opengl.util.c(), width, height);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			a_2.this.f();
		}
	}
}

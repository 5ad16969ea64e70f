package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.c.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface.OnCreateResourcesCallback;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;
import org.andengine.ui.IGameInterface.OnPopulateSceneCallback;

/**
 * Stand-in for the game engine's live-wallpaper service. Its wallpaper engine drives the subclass:
 * on create the options, the engine, the resources, the scene and its population, then
 * onGameCreated(); shown onResumeGame(), hidden onPauseGame(); offsets, surface changes and touches
 * are handed on. It draws nothing.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService {
	/** The game engine; the simple name Engine here is the wallpaper service's. */
	protected org.andengine.engine.Engine mEngine;
	private final VertexBufferObjectManager vertexBuffers = new VertexBufferObjectManager();
	private final TextureManager textures = new TextureManager();

	public abstract EngineOptions onCreateEngineOptions();

	public abstract org.andengine.engine.Engine onCreateEngine(EngineOptions options);

	public abstract void onCreateResources(OnCreateResourcesCallback callback);

	public abstract void onCreateScene(OnCreateSceneCallback callback);

	public abstract void onPopulateScene(Scene scene, OnPopulateSceneCallback callback);

	public void onGameCreated() {
	}

	/** The surface is gone. */
	public void f() {
	}

	/**
	 * onResumeGame() and onPauseGame() are empty here, so showing or hiding the wallpaper starts
	 * and stops nothing unless a subclass does it. The engine's own service starts its engine in
	 * onResumeGame() and stops it in onPauseGame().
	 */
	public void onResumeGame() {
	}

	public void onPauseGame() {
	}

	public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
	}

	public void onSurfaceChanged(GLState glState, int width, int height) {
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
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
			mEngine = onCreateEngine(onCreateEngineOptions());
			onCreateResources(() -> onCreateScene(scene -> {
				mEngine.setScene(scene);
				onPopulateScene(scene, () -> onGameCreated());
			}));
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible)
				onResumeGame();
			else
				onPauseGame();
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
			BaseLiveWallpaperService.this.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			mEngine.onTouch(event);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			BaseLiveWallpaperService.this.onSurfaceChanged(new GLState(), width, height);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			f();
		}
	}
}

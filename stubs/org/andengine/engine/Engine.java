package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for the game engine's engine: while running it steps its scene on the main looper at its
 * frame rate, and hands touches to the scene. It draws nothing.
 */
public class Engine {
	/**
	 * Caps the base engine at 60 steps a second, unlike the engine's own base engine, which is
	 * uncapped.
	 */
	protected int framesPerSecond = 60;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private Scene scene;
	private boolean running;
	private long lastStep;
	private final Runnable step = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (scene != null)
				scene.onUpdate((now - lastStep) / 1000f);
			lastStep = now;
			mainHandler.postDelayed(this, 1000 / framesPerSecond);
		}
	};

	public Engine(EngineOptions options) {
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public boolean isRunning() {
		return running;
	}

	public void start() {
		if (running)
			return;
		running = true;
		lastStep = SystemClock.uptimeMillis();
		mainHandler.postDelayed(step, 1000 / framesPerSecond);
	}

	public void stop() {
		running = false;
		mainHandler.removeCallbacks(step);
	}

	public boolean onTouch(MotionEvent event) {
		return scene != null && scene.onSceneTouch(new TouchEvent(event.getActionMasked()));
	}
}

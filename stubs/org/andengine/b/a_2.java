package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Stand-in for the game engine's engine: while running it steps its scene on the main looper at its
 * frame rate, and hands touches to the scene. It draws nothing.
 */
public class a_2 {
	protected int framesPerSecond = 60;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private org.andengine.c.c.e scene;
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

	public a_2(org.andengine.b.c.b options) {
	}

	public void setScene(org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	public boolean b() {
		return running;
	}

	public void c() {
		if (running)
			return;
		running = true;
		lastStep = SystemClock.uptimeMillis();
		mainHandler.postDelayed(step, 1000 / framesPerSecond);
	}

	public void d() {
		running = false;
		mainHandler.removeCallbacks(step);
	}

	public boolean onTouch(MotionEvent event) {
		return scene != null && scene.onSceneTouch(new org.andengine.input.a.a_2(event.getActionMasked()));
	}
}

package org.andengine.c.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.b_2;

/** Stand-in for the game engine's timed entity modifier: runs for its duration, told at its start and at each step. */
public abstract class b implements d {
	/** The duration in seconds. */
	protected float a;
	private float elapsed;
	private boolean started, finished, unregister = true;
	private final List<d.a_2> listeners = new ArrayList<>();

	public b(float duration, d.a_2 listener) {
		a = duration;
		if (listener != null)
			listeners.add(listener);
	}

	/** Seconds elapsed. */
	public float b() {
		return elapsed;
	}

	public void a() {
		elapsed = 0;
		started = finished = false;
	}

	public void a(boolean unregisterWhenFinished) {
		unregister = unregisterWhenFinished;
	}

	public boolean unregistersWhenFinished() {
		return unregister;
	}

	public void a(d.a_2 listener) {
		listeners.add(listener);
	}

	public boolean isFinished() {
		return finished;
	}

	protected abstract void a(Object item);

	protected abstract void a(float seconds, Object item);

	public float step(float seconds, Object item) {
		if (finished)
			return 0;
		if (!started) {
			started = true;
			a(item);
			for (d.a_2 listener : new ArrayList<>(listeners))
				listener.b(this, (b_2) item);
		}
		float used = Math.min(a - elapsed, seconds);
		elapsed += used;
		a(used, item);
		if (elapsed >= a) {
			finished = true;
			for (d.a_2 listener : new ArrayList<>(listeners))
				listener.a(this, (b_2) item);
		}
		return used;
	}
}

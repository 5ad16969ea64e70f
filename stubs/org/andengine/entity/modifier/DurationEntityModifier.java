package org.andengine.entity.modifier;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;

/** Stand-in for the game engine's timed entity modifier: runs for its duration, told at its start and at each step. */
public abstract class DurationEntityModifier implements IEntityModifier {
	/** The duration in seconds. */
	protected float mDuration;
	private float elapsed;
	private boolean started, finished, unregister = true;
	private final List<IEntityModifierListener> listeners = new ArrayList<>();

	public DurationEntityModifier(float duration, IEntityModifierListener listener) {
		mDuration = duration;
		if (listener != null)
			listeners.add(listener);
	}

	public float getSecondsElapsed() {
		return elapsed;
	}

	public void reset() {
		elapsed = 0;
		started = finished = false;
	}

	public void setAutoUnregisterWhenFinished(boolean unregisterWhenFinished) {
		unregister = unregisterWhenFinished;
	}

	public boolean unregistersWhenFinished() {
		return unregister;
	}

	public void addModifierListener(IEntityModifierListener listener) {
		listeners.add(listener);
	}

	public boolean isFinished() {
		return finished;
	}

	protected abstract void onManagedInitialize(Object item);

	protected abstract void onManagedUpdate(float seconds, Object item);

	public float step(float seconds, Object item) {
		if (finished)
			return 0;
		if (!started) {
			started = true;
			onManagedInitialize(item);
			for (IEntityModifierListener listener : new ArrayList<>(listeners))
				listener.onModifierStarted(this, (IEntity) item);
		}
		float used = Math.min(mDuration - elapsed, seconds);
		elapsed += used;
		onManagedUpdate(used, item);
		if (elapsed >= mDuration) {
			finished = true;
			for (IEntityModifierListener listener : new ArrayList<>(listeners))
				listener.onModifierFinished(this, (IEntity) item);
		}
		return used;
	}
}

package org.andengine.entity.modifier;

/** Stand-in for the game engine's delay modifier: waits its seconds and changes nothing. */
public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(float seconds) {
		super(seconds, null);
	}

	@Override
	protected void onManagedInitialize(Object item) {
	}

	@Override
	protected void onManagedUpdate(float seconds, Object item) {
	}
}

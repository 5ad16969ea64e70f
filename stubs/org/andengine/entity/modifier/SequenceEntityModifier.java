package org.andengine.entity.modifier;

/** Stand-in for the game engine's sequence modifier: runs its modifiers one after another. */
public class SequenceEntityModifier extends DurationEntityModifier {
	private final IEntityModifier[] modifiers;
	private int current;

	public SequenceEntityModifier(IEntityModifierListener listener, IEntityModifier... modifiers) {
		// Infinite until all finish; the engine's sums their durations.
		super(Float.POSITIVE_INFINITY, listener);
		this.modifiers = modifiers;
	}

	@Override
	public void reset() {
		super.reset();
		mDuration = Float.POSITIVE_INFINITY;
		current = 0;
		for (IEntityModifier modifier : modifiers)
			modifier.reset();
	}

	@Override
	protected void onManagedInitialize(Object item) {
	}

	@Override
	protected void onManagedUpdate(float seconds, Object item) {
		while (current < modifiers.length) {
			seconds -= modifiers[current].step(seconds, item);
			if (!modifiers[current].isFinished())
				return;
			current++;
		}
		// the last one has finished: so has the sequence
		mDuration = getSecondsElapsed();
	}
}

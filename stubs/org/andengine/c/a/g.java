package org.andengine.c.a;

/** Stand-in for the game engine's sequence modifier: runs its modifiers one after another. */
public class g extends b {
	private final d[] modifiers;
	private int current;

	public g(d.a_2 listener, d... modifiers) {
		super(Float.POSITIVE_INFINITY, listener);
		this.modifiers = modifiers;
	}

	@Override
	public void a() {
		super.a();
		a = Float.POSITIVE_INFINITY;
		current = 0;
		for (d modifier : modifiers)
			modifier.a();
	}

	@Override
	protected void a(Object item) {
	}

	@Override
	protected void a(float seconds, Object item) {
		while (current < modifiers.length) {
			seconds -= modifiers[current].step(seconds, item);
			if (!modifiers[current].isFinished())
				return;
			current++;
		}
		// the last one has finished: so has the sequence
		a = b();
	}
}

package org.andengine.c.a;

/** Stand-in for the game engine's delay modifier: waits its seconds and changes nothing. */
public class a_2 extends b {
	public a_2(float seconds) {
		super(seconds, null);
	}

	@Override
	protected void a(Object item) {
	}

	@Override
	protected void a(float seconds, Object item) {
	}
}

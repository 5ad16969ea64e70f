package org.andengine.b;

/** Stand-in for the game engine's engine with a set frame rate. */
public class b_2 extends a_2 {
	public b_2(org.andengine.b.c.b options, int framesPerSecond) {
		super(options);
		this.framesPerSecond = framesPerSecond;
	}
}

package org.andengine.c.c;

/** Stand-in for the game engine's scene: the root entity, whose listener is told of touches. */
public class e extends org.andengine.c.a_2 {
	private c touchListener;

	public void a(c listener) {
		touchListener = listener;
	}

	public boolean onSceneTouch(org.andengine.input.a.a_2 touch) {
		return touchListener != null && touchListener.a(this, touch);
	}
}

package org.andengine.input.touch;

/** Stand-in for the game engine's touch event: the action of a touch, as MotionEvent gives it. */
public class TouchEvent {
	/**
	 * Only the action is kept; the engine's touch event also carries x and y.
	 */
	private final int action;

	public TouchEvent(int action) {
		this.action = action;
	}

	public int getAction() {
		return action;
	}
}

package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/** Stand-in for the game engine's scene touch listener. */
public interface IOnSceneTouchListener {
	boolean onSceneTouchEvent(Scene scene, TouchEvent touch);
}

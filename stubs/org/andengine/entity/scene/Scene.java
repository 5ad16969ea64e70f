package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/** Stand-in for the game engine's scene: the root entity, whose listener is told of touches. */
public class Scene extends Entity {
	private IOnSceneTouchListener touchListener;

	public void setOnSceneTouchListener(IOnSceneTouchListener listener) {
		touchListener = listener;
	}

	public boolean onSceneTouch(TouchEvent touch) {
		// Only the listener is asked; the engine's scene tries its touch areas first.
		return touchListener != null && touchListener.onSceneTouchEvent(this, touch);
	}
}

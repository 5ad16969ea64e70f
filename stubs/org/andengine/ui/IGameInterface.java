package org.andengine.ui;

import org.andengine.entity.scene.Scene;

/** Stand-in for the game engine's game interface: the callbacks that hand on each step of making the game. */
public interface IGameInterface {
	interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene scene);
	}

	interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}
}

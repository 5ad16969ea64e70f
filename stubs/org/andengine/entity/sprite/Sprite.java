package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for the game engine's sprite: an entity that shows a texture region. It draws nothing. */
public class Sprite extends Entity {
	public Sprite(float x, float y, org.andengine.opengl.c.c.b region, VertexBufferObjectManager vertexBuffers) {
		super(x, y);
	}

	/** Told of a touch on the sprite's area; a plain sprite takes none. */
	public boolean onAreaTouched(TouchEvent touch, float localX, float localY) {
		return false;
	}
}

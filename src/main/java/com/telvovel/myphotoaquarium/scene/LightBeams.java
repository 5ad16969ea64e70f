package com.telvovel.myphotoaquarium.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The two light beams, hung from the top of the 480x800 area. AquariumScene attaches and detaches
 * them as one.
 */
public class LightBeams extends Entity {

	public LightBeams(org.andengine.opengl.c.c.b lightRegion, org.andengine.opengl.c.c.b light2Region,
			VertexBufferObjectManager vertexBufferObjectManager) {
		// Both beams hang from y = 0, the first at a fixed x of 60.
		attachChild(new Sprite(60, 0, lightRegion, vertexBufferObjectManager));
		// This x counts back from the 480-wide right edge by light2Region.b() and a further 20.
		attachChild(new Sprite(480 - light2Region.b() - 20, 0, light2Region, vertexBufferObjectManager));
	}
}

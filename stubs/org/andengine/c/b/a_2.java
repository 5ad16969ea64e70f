package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game engine's particle system: an entity that keeps its initializers and
 * modifiers and whether it spawns. It simulates no particles.
 */
public class a_2 extends org.andengine.c.a_2 {
	private boolean spawning = true;
	private final List<Object> particleSettings = new ArrayList<>();

	public a_2(org.andengine.c.b.a.c emitter, float minRate, float maxRate, int maxParticles,
			org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBuffers) {
	}

	public void c(boolean spawn) {
		spawning = spawn;
	}

	public boolean isSpawning() {
		return spawning;
	}

	public void a(org.andengine.c.b.b.Initializer initializer) {
		particleSettings.add(initializer);
	}

	public void a(org.andengine.c.b.c.a_2 modifier) {
		particleSettings.add(modifier);
	}
}

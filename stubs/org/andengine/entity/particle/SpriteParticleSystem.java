package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for the game engine's particle system: an entity that keeps its initializers and
 * modifiers and whether it spawns. It simulates no particles.
 */
public class SpriteParticleSystem extends Entity {
	private boolean spawning = true;
	private final List<Object> particleSettings = new ArrayList<>();

	/**
	 * Ignores every argument, while the engine's spawns particles at these rates.
	 */
	public SpriteParticleSystem(PointParticleEmitter emitter, float minRate, float maxRate, int maxParticles,
			org.andengine.opengl.c.c.b region, VertexBufferObjectManager vertexBuffers) {
	}

	public void setParticlesSpawnEnabled(boolean spawn) {
		spawning = spawn;
	}

	public boolean isSpawning() {
		return spawning;
	}

	public void addParticleInitializer(IParticleInitializer initializer) {
		particleSettings.add(initializer);
	}

	public void addParticleModifier(org.andengine.c.b.c.a_2 modifier) {
		particleSettings.add(modifier);
	}
}

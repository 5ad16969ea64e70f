package org.andengine.c.b.b;

/** Stand-in for the game engine's particle velocity initializer. */
public class a_2 implements org.andengine.entity.particle.initializer.IParticleInitializer {
	public a_2(float minX, float maxX, float minY, float maxY) {
	}
}

package org.andengine.c.b.b;

/** Stand-in for the game engine's particle initializer of two ranges. */
public class g implements org.andengine.entity.particle.initializer.IParticleInitializer {
	public g(float min1, float max1, float min2, float max2) {
	}
}

package org.andengine.entity.particle.initializer;

/** Stand-in for the game engine's particle scale initializer. */
public class ScaleParticleInitializer implements IParticleInitializer {
	public ScaleParticleInitializer(float min, float max) {
	}
}

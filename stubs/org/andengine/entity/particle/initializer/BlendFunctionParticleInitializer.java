package org.andengine.entity.particle.initializer;

/** Stand-in for the game engine's particle blend-function initializer. */
public class BlendFunctionParticleInitializer implements IParticleInitializer {
	public BlendFunctionParticleInitializer(int source, int destination) {
	}
}

package org.andengine.entity.particle.emitter;

/** Stand-in for the game engine's point particle emitter. */
public class PointParticleEmitter {
	public PointParticleEmitter(float x, float y) {
	}
}

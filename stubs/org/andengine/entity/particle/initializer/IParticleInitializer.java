package org.andengine.entity.particle.initializer;

/** Stand-in for the game engine's particle initializer type. */
public interface IParticleInitializer {
}

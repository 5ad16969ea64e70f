package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

/** Stand-in for the game engine's engine with a set frame rate. */
public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(EngineOptions options, int framesPerSecond) {
		super(options);
		this.framesPerSecond = framesPerSecond;
	}
}

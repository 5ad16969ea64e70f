package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for the game engine's resolution policy that fills the screen. */
public class FillResolutionPolicy {
}

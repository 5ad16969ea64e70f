package org.andengine.input.sensor.acceleration;

/** Stand-in for the game engine's accelerometer reading. No sensor feeds it here. */
public class AccelerationData {
}

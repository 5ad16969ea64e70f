package org.andengine.input.sensor.a;

/** Stand-in for the game engine's accelerometer reading. No sensor feeds it here. */
public class a_2 {
}

package org.andengine.input.sensor.a;

/** Stand-in for the game engine's accelerometer listener. */
public interface b {
	void a(a_2 data);

	void b(a_2 data);
}

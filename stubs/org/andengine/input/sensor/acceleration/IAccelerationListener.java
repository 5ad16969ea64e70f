package org.andengine.input.sensor.acceleration;

/** Stand-in for the game engine's accelerometer listener. */
public interface IAccelerationListener {
	void onAccelerationAccuracyChanged(AccelerationData data);

	void onAccelerationChanged(AccelerationData data);
}

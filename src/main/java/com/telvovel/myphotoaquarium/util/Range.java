/*
 * Holds two public, mutable float bounds, stored without any check.
 */
package com.telvovel.myphotoaquarium.util;

public class Range {

	public float min, max;

	public Range(float min, float max) {
		this.min = min;
		this.max = max;
	}
}

package com.telvovel.myphotoaquarium.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PathFollowModifierTest {
	@Test
	public void theEntityIsOnControlPointIAtTheEndOfSegmentI() {
		PathFollowModifier.ControlPoints points = new PathFollowModifier.ControlPoints(5, 0f);
		float[][] xy = { { 0, 10 }, { 100, 40 }, { 180, 20 }, { 300, 90 }, { 420, 60 } };
		for (int i = 0; i < xy.length; i++)
			points.setPoint(i, xy[i][0], xy[i][1]);
		PathFollowModifier path = new PathFollowModifier(8f, points, org.andengine.f.h.a.d.a(), true);
		org.andengine.c.a_2 fish = new org.andengine.c.a_2();
		for (int i = 0; i < xy.length; i++) {
			path.step(i == 0 ? 0f : 2f, fish);
			assertEquals(xy[i][0], fish.k(), 0.01f);
			assertEquals(xy[i][1], fish.l(), 0.01f);
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void fewerThanFourPointsAreRefused() {
		new PathFollowModifier.ControlPoints(3, 0f);
	}
}

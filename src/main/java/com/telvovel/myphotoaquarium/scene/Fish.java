/*
 * A sprite that swims along a randomized six-point path and restarts when the path ends.
 * createPath builds the points from the travel and offset ranges and wraps them in a
 * PathFollowModifier. startSwimming puts that path in a sequence and picks one of two scales. The
 * shared listener makes each finished path hide and reset the sprite and then call startSwimming
 * again, so each fish loops for as long as its modifiers run.
 */
package com.telvovel.myphotoaquarium.scene;

import android.util.Log;

import com.telvovel.myphotoaquarium.util.Range;
import com.telvovel.myphotoaquarium.util.PathFollowModifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseLinear;

public class  Fish extends Sprite  {
	
	private float swayAmplitude = 0;
	
	private float drift = 0.6f;
	
	public Fish(org.andengine.opengl.c.c.b region, VertexBufferObjectManager vertexBufferObjectManager, Range speedRange,
                Range travelRange, Range offsetRange, float swayFactor,
                boolean isOnWall) {
		super(travelRange.min, offsetRange.min, region, vertexBufferObjectManager);
		this.speedRange = speedRange;
		this.travelRange = travelRange;
		this.offsetRange = offsetRange;
		// For example, an offset range of 50 to 600 with a factor of 0.5 gives a sway amplitude of
		// 275.
		swayAmplitude = (offsetRange.max - offsetRange.min) * swayFactor;
		direction = org.andengine.f.g.a_2.a();
		
		if (direction> 0) {
			setFlippedHorizontal(false);
			setFlippedVertical(false);
			Log.e("reverse","reverse " + direction + " R " + getRotation());
		}
		
	}

	private Range speedRange;
	private Range travelRange;
	private Range offsetRange;

	 private int direction;



	 /**
	  * The same listener is added to the path and passed to the sequence, so the start and finish
	  * of either one run these callbacks.
	  */
	 IEntityModifier.IEntityModifierListener modifierListener = new IEntityModifier.IEntityModifierListener() {
	 	
		@Override
		public void onModifierFinished(IModifier pItem, IEntity pEvent)
		{
			Fish.this.setVisible(false);
			Fish.this.reset();
			Fish.this.startSwimming(0);
		}

		@Override
		public void onModifierStarted(IModifier pItem, IEntity pEvent) {
			Fish.this.setVisible(true);
			Fish.this.setFlippedHorizontal(true);
			// The flips are set to true and then to false, so both flips end up false when a
			// modifier starts.
			Fish.this.setFlippedVertical(true);
			Fish.this.setFlippedHorizontal(false);
			Fish.this.setFlippedVertical(false);
		}
	};
	        


	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                     final float pTouchAreaLocalX, final float pTouchAreaLocalY) {


		// Returns true for every touch, so the touch counts as handled even though nothing
		// happens.
		return true;

	}

	private IEntityModifier createPath() {
		List<Float> x = new ArrayList<>();
		List<Float> y = new ArrayList<>();
		final float fph = 6;
		// For example, a travel range of -200 to 900 gives a spacing of about 183.3 and a jitter
		// of about 36.7.
		final float between = (travelRange.max - travelRange.min)
				/ fph;
		final float dist = between / 5;


		final float ah = offsetRange.min;
		// Leaves swayAmplitude of room below offsetRange.max, which is the amount the pair heights
		// may add on top of yi.
		final float bh = offsetRange.max - swayAmplitude;
		float yi = org.andengine.f.g.a_2.b(ah, bh);

		// Runs for i = 0, 2 and 4 and adds two points each time, six points in all.
		for (int i = 0; i < fph; i += 2) {

			x.add(travelRange.min+ i * between + org.andengine.f.g.a_2.b(0, dist));
			// both points of a pair share the same height
			float yj = org.andengine.f.g.a_2.b(yi, yi + swayAmplitude);
			y.add(yj);

			x.add(travelRange.min + (i + 1) * between + org.andengine.f.g.a_2.b(0, dist));
			y.add(yj);
		}

		if (direction < 0) {

			// Only x is reversed. Heights come in equal pairs at positions 0-1, 2-3 and 4-5, so
			// each pair stays level after the reversal.
			Collections.reverse(x);
		}

		final PathFollowModifier.ControlPoints points = new PathFollowModifier.ControlPoints(x.size(), 0.0f);

		for (int i = 0; i < x.size(); i++) {
			points.setPoint(i, x.get(i), y.get(i));
		}



		// True when direction is zero or positive, and passed as the last PathFollowModifier
		// argument.
		final boolean reverse = direction < 0 ? false : true;

		IEntityModifier path = new PathFollowModifier(org.andengine.f.g.a_2.b(
				speedRange.min, speedRange.max), points,
				EaseLinear.getInstance(), reverse);

		path.setAutoUnregisterWhenFinished(true);

		path.addModifierListener(modifierListener);

		return path;

	}

	
	public void startSwimming(float scale) {
		// The path always starts again from the construction position, and old modifiers are
		// cleared, so one fish never runs two paths at once.
		reset();
		
		clearEntityModifiers();
		final SequenceEntityModifier entityMover = new SequenceEntityModifier(modifierListener, new DelayModifier(
				0), createPath());
		registerEntityModifier(entityMover);
		
		final Random ran = new Random();
		
		float p =  ran.nextFloat();
		// This maps nextFloat into 0.55 to 1.3. A draw above 0.6, such as 0.8 giving 1.15, selects
		// scale 0.7, and lower draws select 0.5, so about 40% of swims use the larger scale.
		p = (float) (p * 0.75) + 0.55f;

		if(p >  1) {
			setScale(0.7f);
		}else {
			setScale(0.5f);
		}
		
	}

}

package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the game engine's entity: position, rotation, scale, flips, visibility and z-index,
 * its children, update handlers and modifiers. It draws nothing; a step runs handlers, modifiers and
 * children over copies, since they may change those lists while they run.
 */
public class a_2 implements b_2 {
	private final float startX, startY;
	private float x, y, rotation, scaleX = 1, scaleY = 1;
	private boolean visible = true, flippedHorizontal, flippedVertical;
	private int zIndex;
	private a_2 parent;
	private final List<a_2> children = new ArrayList<>();
	private final List<org.andengine.b.b.d> updateHandlers = new ArrayList<>();
	private final List<org.andengine.c.a.d> modifiers = new ArrayList<>();

	public a_2() {
		this(0, 0);
	}

	public a_2(float x, float y) {
		this.x = startX = x;
		this.y = startY = y;
	}

	public float k() {
		return x;
	}

	public float l() {
		return y;
	}

	public void a_(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void d(float rotation) {
		this.rotation = rotation;
	}

	public float n() {
		return rotation;
	}

	public void b(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void e(float scale) {
		b(scale, scale);
	}

	public void d(boolean flipped) {
		flippedHorizontal = flipped;
	}

	public void e(boolean flipped) {
		flippedVertical = flipped;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public boolean g() {
		return visible;
	}

	public void a(int zIndex) {
		this.zIndex = zIndex;
	}

	/** Back to the start position, unrotated, unscaled, unflipped and visible. */
	public void a() {
		a_(startX, startY);
		d(0f);
		e(1f);
		d(false);
		e(false);
		a(true);
	}

	public List<a_2> getChildren() {
		return Collections.unmodifiableList(children);
	}

	public void b(a_2 child) {
		if (child.parent != null)
			throw new IllegalStateException("The entity already has a parent");
		child.parent = this;
		children.add(child);
	}

	public boolean c(a_2 child) {
		if (!children.remove(child))
			return false;
		child.parent = null;
		return true;
	}

	public void u() {
		if (parent != null)
			parent.c(this);
	}

	public void v() {
		for (a_2 child : children)
			child.parent = null;
		children.clear();
	}

	/** Sorts the children by z-index, keeping the order of equal ones. */
	public void w() {
		children.sort(Comparator.comparingInt(child -> child.zIndex));
	}

	public void a(org.andengine.b.b.d updateHandler) {
		updateHandlers.add(updateHandler);
	}

	public void x() {
		updateHandlers.clear();
	}

	public void a(org.andengine.c.a.d modifier) {
		modifiers.add(modifier);
	}

	public void y() {
		modifiers.clear();
	}

	/** Disposes the entity: the stand-in holds no buffers, so there is nothing to free. */
	public void G() {
	}

	public void onUpdate(float seconds) {
		for (org.andengine.b.b.d handler : new ArrayList<>(updateHandlers))
			handler.a(seconds);
		for (org.andengine.c.a.d modifier : new ArrayList<>(modifiers)) {
			modifier.step(seconds, this);
			if (modifier.isFinished() && modifier.unregistersWhenFinished())
				modifiers.remove(modifier);
		}
		for (a_2 child : new ArrayList<>(children))
			child.onUpdate(seconds);
	}
}

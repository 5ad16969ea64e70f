package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for the game engine's entity: position, rotation, scale, flips, visibility and z-index,
 * its children, update handlers and modifiers. It draws nothing; a step runs handlers, modifiers and
 * children over copies, since they may change those lists while they run.
 */
public class Entity implements IEntity {
	private final float startX, startY;
	private float x, y, rotation, scaleX = 1, scaleY = 1;
	private boolean visible = true, flippedHorizontal, flippedVertical;
	private int zIndex;
	private Entity parent;
	private final List<Entity> children = new ArrayList<>();
	private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
	private final List<IEntityModifier> modifiers = new ArrayList<>();

	public Entity() {
		this(0, 0);
	}

	public Entity(float x, float y) {
		this.x = startX = x;
		this.y = startY = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setFlippedHorizontal(boolean flipped) {
		flippedHorizontal = flipped;
	}

	public void setFlippedVertical(boolean flipped) {
		flippedVertical = flipped;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setZIndex(int zIndex) {
		this.zIndex = zIndex;
	}

	/** Back to the start position, unrotated, unscaled, unflipped and visible. */
	public void reset() {
		setPosition(startX, startY);
		setRotation(0f);
		setScale(1f);
		setFlippedHorizontal(false);
		setFlippedVertical(false);
		setVisible(true);
	}

	public List<Entity> getChildren() {
		return Collections.unmodifiableList(children);
	}

	public void attachChild(Entity child) {
		if (child.parent != null)
			throw new IllegalStateException("The entity already has a parent");
		child.parent = this;
		children.add(child);
	}

	public boolean detachChild(Entity child) {
		if (!children.remove(child))
			return false;
		child.parent = null;
		return true;
	}

	public void detachSelf() {
		if (parent != null)
			parent.detachChild(this);
	}

	public void detachChildren() {
		for (Entity child : children)
			child.parent = null;
		children.clear();
	}

	/** Sorts the children by z-index, keeping the order of equal ones. */
	public void sortChildren() {
		children.sort(Comparator.comparingInt(child -> child.zIndex));
	}

	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.add(updateHandler);
	}

	public void clearUpdateHandlers() {
		updateHandlers.clear();
	}

	public void registerEntityModifier(IEntityModifier modifier) {
		modifiers.add(modifier);
	}

	public void clearEntityModifiers() {
		modifiers.clear();
	}

	/** Disposes the entity: the stand-in holds no buffers, so there is nothing to free. */
	public void dispose() {
	}

	public void onUpdate(float seconds) {
		// Handlers run before modifiers here, while the engine's entity runs its modifiers first.
		for (IUpdateHandler handler : new ArrayList<>(updateHandlers))
			handler.onUpdate(seconds);
		for (IEntityModifier modifier : new ArrayList<>(modifiers)) {
			modifier.step(seconds, this);
			if (modifier.isFinished() && modifier.unregistersWhenFinished())
				modifiers.remove(modifier);
		}
		for (Entity child : new ArrayList<>(children))
			child.onUpdate(seconds);
	}
}

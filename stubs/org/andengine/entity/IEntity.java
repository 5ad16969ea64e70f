package org.andengine.entity;

/** Stand-in for the game engine's entity type, as modifiers and their listeners get it. */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float x, float y);

	/** in degrees */
	void setRotation(float rotation);

	void setScale(float scaleX, float scaleY);
}

package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/** Stand-in for the game engine's entity modifier. */
public interface IEntityModifier extends IModifier {
	/** Whether its entity drops it once it has finished. */
	void setAutoUnregisterWhenFinished(boolean unregisterWhenFinished);

	boolean unregistersWhenFinished();

	void addModifierListener(IEntityModifierListener listener);

	/** Told when a modifier starts and when it finishes. */
	interface IEntityModifierListener {
		void onModifierFinished(IModifier modifier, IEntity entity);

		void onModifierStarted(IModifier modifier, IEntity entity);
	}
}

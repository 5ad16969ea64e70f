package org.andengine.c.a;

import org.andengine.c.b_2;

/** Stand-in for the game engine's entity modifier. */
public interface d extends org.andengine.f.h.d {
	/** Whether its entity drops it once it has finished. */
	void a(boolean unregisterWhenFinished);

	boolean unregistersWhenFinished();

	void a(a_2 listener);

	/** Told when a modifier starts (b) and when it finishes (a). */
	interface a_2 {
		void a(org.andengine.f.h.d modifier, b_2 entity);

		void b(org.andengine.f.h.d modifier, b_2 entity);
	}
}

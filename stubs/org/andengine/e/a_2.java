package org.andengine.e;

/** Stand-in for the game engine's game interface: the callbacks that hand on each step of making the game. */
public interface a_2 {
	/** Resources made. */
	interface a_3 {
		void a();
	}

	/** Scene made. */
	interface b {
		void a(org.andengine.c.c.e scene);
	}

	/** Scene populated. */
	interface c {
		void a();
	}
}

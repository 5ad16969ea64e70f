package android.support.v4.app;

import android.app.FragmentManager;

/** Stand-in for the support library's fragment manager: hands on to the framework's. */
public class h {
	private final FragmentManager manager;

	public h(FragmentManager manager) {
		this.manager = manager;
	}

	/** Begins a transaction. */
	public k a() {
		return new k(manager.beginTransaction());
	}
}

package android.support.v4.app;

import android.view.ViewGroup;

/** Stand-in for the support library's fragment pager adapter: a(position) gives a page's fragment, b() the count. */
public abstract class j {
	private final h fragments;

	public j(h fragments) {
		this.fragments = fragments;
	}

	public abstract Fragment a(int position);

	public abstract int b();

	/** Shows the page's fragment in the pager. */
	public void show(ViewGroup pager, int position) {
		fragments.a().transaction.replace(pager.getId(), a(position)).commitNow();
	}
}

package android.support.v4.app;

import android.app.FragmentTransaction;

/** Stand-in for the support library's fragment transaction: hands on to the framework's. */
public class k {
	public final FragmentTransaction transaction;

	public k(FragmentTransaction transaction) {
		this.transaction = transaction;
	}
}

package com.google.android.gms.ads;

/** Stand-in for the ad service's ad listener; a() is told when an ad has loaded, which never happens here. */
public abstract class a_2 {
	public void a() {
	}
}

package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's interstitial ad: no ad ever loads, so its listener is never told and nothing shows. */
public class d_2 {
	public d_2(Context context) {
	}

	/** Sets the ad unit. */
	public void a(String adUnitId) {
	}

	/** Loads an ad. */
	public void a(b_2 request) {
	}

	public void a(a_2 listener) {
	}

	/** Shows the loaded ad. */
	public void a() {
	}
}

package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's interstitial ad: no ad ever loads, so its listener is never told and nothing shows. */
public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Requests nothing, unlike the real loadAd, so no listener call follows.
	 */
	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	/** Shows the loaded ad. */
	public void show() {
	}
}

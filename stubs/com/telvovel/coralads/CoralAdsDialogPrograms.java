package com.telvovel.coralads;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;

/**
 * Stand-in for the maker's ad library's dialog of the maker's other programs. Their list comes from
 * the ad server, which is not reached here, so there is never anything to show.
 */
public class CoralAdsDialogPrograms {
	public static CoralAdsDialogPrograms newInstance(ActionBarActivity activity) {
		return new CoralAdsDialogPrograms();
	}

	public void show(FragmentTransaction transaction, String tag) {
	}
}

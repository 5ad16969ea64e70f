/*
 * Supplies the settings pager's three tabs, creating the picture, settings and share fragments for
 * positions 0, 1 and 2 and passing its stored context to each factory.
 */
package com.telvovel.myphotoaquarium.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SettingsPagerAdapter extends FragmentPagerAdapter {

	private Context context;

	public SettingsPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		// A position outside 0 to 2 matches no case and returns this empty Fragment.
		Fragment fragment = new Fragment();
		switch (position) {

		case 0:
			fragment = PictureFragment.newInstance(context);
			break;
		case 1:
			fragment = SettingsFragment.newInstance(context);
			break;
		case 2:
			fragment = ShareFragment.newInstance(context);
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {

		// Must match the cases handled in getItem.
		return 3;
	}
}

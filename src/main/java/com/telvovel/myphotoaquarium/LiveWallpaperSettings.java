/*
 * Shows the wallpaper settings as three action-bar tabs over a ViewPager whose pages come from
 * SettingsPagerAdapter, and keeps tab and page selection in step both ways. On creation the
 * activity registers itself with the shared AppLifecycleManager. A back press either closes the
 * screen normally or first asks for confirmation through an exit dialog.
 */
package com.telvovel.myphotoaquarium;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;

import com.telvovel.coralads.CoralAdsDialogExit;
import com.telvovel.coralads.tools.ExitListiner;
import com.telvovel.coralads.tools.MAHAdsController;
import com.telvovel.myphotoaquarium.fragments.SettingsPagerAdapter;
import com.telvovel.myphotoaquarium.util.AppLifecycleManager;

public class LiveWallpaperSettings extends ActionBarActivity implements ActionBar.TabListener {
	private ActionBar actionBar;
	private ViewPager pager;
	/**
	 * Tab order here must match the adapter's page order, because tab position i is used as pager
	 * page i and page i selects tab i.
	 */
	private String[] tabTitles={"Image","Environment","More"};
	private SettingsPagerAdapter pagerAdapter;
	@Override
	public void onBackPressed(){
		// When the exit-dialog controller reports an internal call, back behaves normally;
		// otherwise a confirmation dialog is shown, and only its yes answer finishes the activity.
		if(MAHAdsController.isInternalCalled()){
			super.onBackPressed();
		}else{
			android.support.v4.app.FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
			CoralAdsDialogExit.newInstance(this, new ExitListiner() {
				@Override
				public void onYes() {
					finish();
				}
				
				@Override
				public void onNo() {
					
				}

			}).show(ft, "AdsDialogExit");
			
		}
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		
		// Hands this activity to the shared lifecycle manager as the settings screen, action bar
		// host, context and activity, then initializes and starts the manager.
		AppLifecycleManager.getInstance().prepareSettingsScreen(this);
		com.telvovel.myphotoaquarium.util.AppLifecycleManager.getInstance().attachActionBarActivity(this);
		com.telvovel.myphotoaquarium.util.AppLifecycleManager.getInstance().setContext(this);
		com.telvovel.myphotoaquarium.util.AppLifecycleManager.getInstance().setActivity((Activity) this);
		com.telvovel.myphotoaquarium.util.AppLifecycleManager.getInstance().init(this);
		com.telvovel.myphotoaquarium.util.AppLifecycleManager.getInstance().start();
		
		
		 pager=(ViewPager) findViewById(R.id.pager);
		 actionBar= getActionBar();

		 pagerAdapter=new SettingsPagerAdapter(getApplicationContext(), getSupportFragmentManager());
		 pager.setAdapter(pagerAdapter);
		 
		 actionBar.setHomeButtonEnabled(false);
		 actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		 for (String title : tabTitles) {
             actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
		 }
		 // A swipe selects the matching tab and onTabSelected moves the pager, so each side
		 // follows the other.
		 pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			 @Override
	            public void onPageScrollStateChanged(int state) {
	            }
	 
	            @Override
	            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	            }
	 
	            @Override
	            public void onPageSelected(int position) {
	                // on changing the page
	                // make respected tab selected
	            	actionBar.setSelectedNavigationItem(position);
	            }
});
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction arg1) {
		
		
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction arg1) {
		 // When a swipe has already reached this tab, this call sets the pager to the page it
		 // already shows.
		 pager.setCurrentItem(tab.getPosition());
		
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction arg1) {
		
	}

}

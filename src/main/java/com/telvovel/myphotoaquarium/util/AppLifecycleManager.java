/*
 * Coordinates ad setup around the app's screens through one eagerly created singleton. setActivity
 * must be called before init, because init builds the interstitial from the stored activity and
 * not from its own argument. start then requests an ad, and the ad's listener shows the
 * interstitial as soon as it loads. prepareSettingsScreen loads the wallpaper settings and
 * configures the ads controller, and attachActionBarActivity opens the programs dialog on the
 * given activity.
 */
package com.telvovel.myphotoaquarium.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;

import com.telvovel.coralads.CoralAdsDialogPrograms;
import com.telvovel.coralads.tools.MAHAdsController;
import com.telvovel.myphotoaquarium.fragments.WallpaperController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AppLifecycleManager {

	private static AppLifecycleManager instance = new AppLifecycleManager();
	/**
	 * When false, loadAd makes no request.
	 */
	private static boolean adsEnabled = true;
	private InterstitialAd interstitial;
	

	private final String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	AdRequest adRequest;
	private Context context;
	private Activity activity;
	
	public static AppLifecycleManager getInstance() {

		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Builds the interstitial from the activity given to setActivity, not from caller.
	 */
	public void init(Context caller) {
		initInterstitial(activity);
	}

	public void start() {
		loadAd();
	}

	public void prepareSettingsScreen(Activity ac) {
		WallpaperController.getInstance().load(ac);
		initAdsController(ac);
	}

	public void attachActionBarActivity(ActionBarActivity activity) {
		showProgramsDialog(activity);
	}

	public void initInterstitial(Activity ac) {

		interstitial = new InterstitialAd(ac);
		interstitial.setAdUnitId(adUnitId);
	}

	public void showProgramsDialog(ActionBarActivity activity) {
		// The dialog is shown through a new transaction tagged "AdsDialogFragment".
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		CoralAdsDialogPrograms programsDialog = CoralAdsDialogPrograms
				.newInstance(activity);
		programsDialog.show(transaction, "AdsDialogFragment");
	}
	public void loadAd() {

		// Requires init to have run first; otherwise interstitial is null.
		if (adsEnabled) {

			adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			
			// show the interstitial as soon as it has loaded
			interstitial.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded() {
					
					interstitial.show();
				}
			});

		}
	}

	public void onResume(Activity ac) {
	}

	public void onPause(Activity ac){
	}
	
	
	public void initAdsController(Activity ac) {

		MAHAdsController.init(ac,"http://adserver.example/appt/appads/");
		// The "internal_called" extra of the launching intent defaults to false when absent.
		MAHAdsController.setInternalCalled(ac.getIntent().getBooleanExtra("internal_called", false));
	}
}

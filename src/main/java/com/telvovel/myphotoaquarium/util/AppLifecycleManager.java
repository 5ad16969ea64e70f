package com.telvovel.myphotoaquarium.util;

import android.app.Activity;
import android.support.v4.app.k;

import com.telvovel.coralads.CoralAdsDialogPrograms;
import com.telvovel.coralads.tools.MAHAdsController;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

public class AppLifecycleManager {

	private static AppLifecycleManager instance = new AppLifecycleManager();
	private static boolean adsEnabled = true;
	private d_2 interstitial;
	

	private final String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	b_2 adRequest;
	
	public static AppLifecycleManager getInstance() {

		return instance;
	}

	public void initInterstitial(Activity ac) {

		interstitial = new d_2(ac);
		interstitial.a(adUnitId);
	}

	public void showProgramsDialog(android.support.v7.a.b activity) {
		k fragmentManager = activity.e().a();
		CoralAdsDialogPrograms programsDialog = CoralAdsDialogPrograms
				.newInstance(activity);
		programsDialog.show(fragmentManager, "AdsDialogFragment");
	}
	public void loadAd() {

		if (adsEnabled) {

			adRequest = new b_2.a_2().a();
			interstitial.a(adRequest);
			
			// show the interstitial as soon as it has loaded
			interstitial.a(new a_2() {

				@Override
				public void a() {
					
					interstitial.a() ;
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
		MAHAdsController.setInternalCalled(ac.getIntent().getBooleanExtra("internal_called", false));
	}
}

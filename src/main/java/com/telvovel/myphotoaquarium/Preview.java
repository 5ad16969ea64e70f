/*
 * Presents the wallpaper's landing screen. After registering with AppLifecycleManager it fetches
 * an HTML snippet asynchronously and renders it in a WebView, stores the device ID in
 * AppPreferences, and wires three buttons to onClick. The set-wallpaper button opens the system
 * live-wallpaper picker and finishes; the rate and more-apps buttons open store pages. Any
 * activity result also finishes the screen.
 */
package com.telvovel.myphotoaquarium;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvovel.myphotoaquarium.util.AppLifecycleManager;
import com.telvovel.myphotoaquarium.util.AppPreferences;
import com.telvovel.myphotoaquarium.util.DeviceIdProvider;
import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.Header;

public class Preview extends Activity implements View.OnClickListener{
	int screenWidth;
	int screenHeight;
	TextView setWallpaperButton;
	TextView rateButton;
	TextView moreAppsButton;
	String deviceId;
	AsyncHttpClient httpClient;
	WebView adWebView;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview);
	    AppLifecycleManager.getInstance().setContext(this);
	    AppLifecycleManager.getInstance().setActivity(this);
	    AppLifecycleManager.getInstance().init(this);
		AppLifecycleManager.getInstance().start();

			 
	    Display display = getWindowManager().getDefaultDisplay();

		screenWidth=display.getWidth();
		screenHeight=display.getHeight();
		
	    adWebView=(WebView) findViewById(R.id.ad_view);

	    adWebView.getSettings().setJavaScriptEnabled(true);
	    adWebView.getSettings().setLoadWithOverviewMode(true);
	    adWebView.getSettings().setUseWideViewPort(true);
	    adWebView.setBackgroundColor(getResources().getColor(R.color.ads_bg));
	    
	    
	     httpClient= new AsyncHttpClient();
		try {
			// The request runs asynchronously; if it fails, nothing is shown and the WebView keeps
			// its ads_bg background.
			httpClient.get("https://ads.example/appt/appads/showad.php",
					new com.loopj.android.http.AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								byte[] responseBody) {
							// The bytes are decoded with the platform default charset before the
							// WebView is told the HTML is UTF-8, and with a null base URL any
							// relative references in it have no base.
							String data=new String(responseBody);
							adWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								byte[] responseBody, Throwable error) {
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	   
		// Stores the device ID under PREF_DEVICE_ID each time the screen is created, overwriting
		// any earlier value.
		DeviceIdProvider dp= new DeviceIdProvider(this);
		deviceId=dp.getDeviceId().toString();
		AppPreferences.getInstance().putString(getString(R.string.PREF_DEVICE_ID), deviceId);
		
		setWallpaperButton=(TextView) findViewById(R.id.textSetWallpaper);
		rateButton=(TextView) findViewById(R.id.textRate);
		moreAppsButton=(TextView) findViewById(R.id.textMoreApps);
		
		setWallpaperButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		moreAppsButton.setOnClickListener(this);

	}
	/**
	 * Returning from any activity this screen started closes it.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		finish();
	}
@Override
public void onClick(View v) {
	if(v.getId()==R.id.textSetWallpaper){
		Intent intent = new Intent();
		// From API 16 the picker opens on this app's service directly; the class name is built
		// from the package name, so the service must stay directly under the application package.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

			String packageName = getApplicationContext().getPackageName();
			String className = getApplicationContext().getPackageName()
					+ ".LiveWallpaperService";
			intent.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(packageName, className));
		} else {
			// Older versions can only open the general chooser, so a toast tells the user which
			// wallpaper to pick.
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

			Resources resources = getResources();
			Toast.makeText(
					Preview.this,
					resources.getString(R.string.select_live_wallpaper)
							+ resources.getString(com.telvovel.coralads.R.string.app_name)
							+ resources.getString(R.string.tap_set_wallpaper),
					Toast.LENGTH_LONG).show();
		}
		startActivityForResult(intent, 0);
		finish();
	}
    if(v.getId()==R.id.textRate){
    	Intent intent1=new Intent(Intent.ACTION_VIEW);
    	intent1.setData(Uri.parse("market://details?id="+getPackageName()));
    	startActivity(intent1);
	}
    if(v.getId()==R.id.textMoreApps){
    	Intent intent1=new Intent(Intent.ACTION_VIEW);
    	intent1.setData(Uri.parse("market://search?q=ExampleDeveloper"));
    	startActivity(intent1);
	}
}
@Override
public void onResume(){
   super.onResume();
}

}

/*
 * Entry screen that LiveWallpaperService opens on a double tap. It saves the device ID, loads the
 * same remote HTML snippet into a WebView as Preview does, and its enter button opens Preview and
 * closes this screen.
 */
package com.telvovel.myphotoaquarium;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvovel.myphotoaquarium.util.AppPreferences;
import com.telvovel.myphotoaquarium.util.DeviceIdProvider;
import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.Header;

public class StartActivity extends Activity implements View.OnClickListener{
	int screenWidth;
	int screenHeight;
	TextView enterButton;
	WebView adWebView;
	AsyncHttpClient httpClient;

	@Override
public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
	    DeviceIdProvider dp= new DeviceIdProvider(this);
		// The device ID is written here too, so it is stored even when the double tap brings up
		// this screen before Preview.
		AppPreferences.getInstance().putString(getString(R.string.PREF_DEVICE_ID), dp.getDeviceId().toString());
		
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth=display.getWidth();
		screenHeight=display.getHeight();
		enterButton=(TextView) findViewById(R.id.button_enter);
		
		adWebView=(WebView) findViewById(R.id.ad_view);
	    adWebView.getSettings().setJavaScriptEnabled(true);
	    adWebView.getSettings().setLoadWithOverviewMode(true);
	    adWebView.getSettings().setUseWideViewPort(true);
	    adWebView.setBackgroundColor(getResources().getColor(R.color.ads_bg));
		
	    enterButton.setOnClickListener(this);
	    
	    httpClient= new AsyncHttpClient();
		try {
			// A failed request leaves the WebView empty on its ads_bg background.
			httpClient.get("https://ads.example/appt/appads/showad.php",
					new com.loopj.android.http.AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								byte[] responseBody) {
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
	}
    @Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onClick(View v) {
			switch(v.getId()){
			case R.id.button_enter:
		    	startActivity(new Intent(getApplicationContext(),Preview.class));
		    	// Finishing removes this screen from the back stack, so pressing back in Preview
		    	// does not return here.
		    	finish();
				break;
			default:
				break;
			}
	}
}

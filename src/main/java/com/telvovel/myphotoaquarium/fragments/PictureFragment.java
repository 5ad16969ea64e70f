/*
 * Shows the picture tab: a button that opens CropActivity and a WebView filled with HTML fetched
 * from the ad server. newInstance stores the caller's context in a static field, and onClick later
 * uses that field to start the crop screen, so newInstance must run before any click. onCreateView
 * inflates the layout, makes this fragment the button's listener, configures the WebView and
 * starts an asynchronous GET. On success the callback renders the response body; on failure the
 * WebView stays blank on its gray background.
 */
package com.telvovel.myphotoaquarium.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvovel.coralads.R;
import com.telvovel.myphotoaquarium.frames.CropActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class PictureFragment extends Fragment implements View.OnClickListener {

	private static Button cropButton;
	private static int modeCrop = 1, modePick = 2;
	String pickerTitle = "Select picture";
	LinearLayout rootLayout;
	/**
	 * Static, so every instance shares it and the most recent newInstance call wins.
	 */
	static Context appContext;
	WebView adWebView;
	AsyncHttpClient httpClient;

	public static Fragment newInstance(Context context) {

		PictureFragment pager = new PictureFragment();
		appContext = context;
		return pager;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.btn_secondary:
			
			// The stored context need not be an Activity, so FLAG_ACTIVITY_NEW_TASK is added to
			// let startActivity work from it; the crop screen receives mode 1 in the "crop" extra.
			Intent intent = new Intent(appContext, CropActivity.class);
			intent.putExtra("crop", modeCrop);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			appContext.startActivity(intent);
			
			break;
		default:
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With no parent container there is nothing to attach to, so no view is built and no ad
		// request is made.
		if (container == null) {
			return null;
		}
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootLayout = (LinearLayout) inflater.inflate(
				R.layout.fragment_picture, container, false);

		cropButton = (Button) rootLayout
				.findViewById(R.id.btn_secondary);
		cropButton.setOnClickListener(this);
		
		adWebView = (WebView) rootLayout.findViewById(R.id.web_ad);

		adWebView.getSettings().setJavaScriptEnabled(true);
		adWebView.getSettings().setLoadWithOverviewMode(true);
		adWebView.getSettings().setUseWideViewPort(true);
		adWebView.setBackgroundColor(getResources().getColor(
				R.color.gray));

		httpClient = new AsyncHttpClient();
		try {
			httpClient.get("https://adserver.example/appt/appads/showad.php",
					new AsyncHttpResponseHandler() {

						@Override
						public void onSuccess(int statusCode, Header[] headers,
								byte[] responseBody) {
							// Bytes are decoded with the platform default charset, then handed
							// over as UTF-8 HTML with a null base URL.
							String resonse = new String(responseBody);
							adWebView.loadDataWithBaseURL(null,resonse, "text/html", "utf-8", null);
						}

						@Override
						public void onFailure(int paramInt,
								Header[] paramArrayOfHeader,
								byte[] paramArrayOfByte,
								Throwable paramThrowable) {

						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rootLayout;
	}

}

/*
 * Shows the share tab with two buttons and the server-fed ad WebView. One button opens a store
 * search for the publisher's apps through a market URI. The other builds an ACTION_SEND intent
 * with the app name as subject and a store link as text, and shows it through a chooser.
 * onCreateView registers this fragment as the listener for both buttons, and onClick tells them
 * apart by view id. onCreateView also starts the asynchronous ad fetch, whose success callback
 * loads the returned HTML.
 */
package com.telvovel.myphotoaquarium.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvovel.coralads.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class ShareFragment extends Fragment implements View.OnClickListener {

	Button moreAppsButton, shareButton;
	WebView adWebView;
	AsyncHttpClient httpClient;

	public static Fragment newInstance(Context context) {

		ShareFragment share = new ShareFragment();
		return share;
	}

	public void shareApp() {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/html");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(com.telvovel.coralads.R.string.app_name));
		sendIntent
				.putExtra(
						Intent.EXTRA_TEXT,
						"Installed an awesome Livewallpaper on my phone from https://play.google.com/store/apps/details?id=com.telvovel.myphotoaquarium");

		// createChooser shows the app picker every time instead of reusing a default app.
		startActivity(Intent.createChooser(sendIntent, "Share using"));
	}

	/**
	 * Holds the most recent store intent; it is rebuilt on each click.
	 */
	Intent marketIntent;

	@Override
	public void onClick(View v) {

		int id = v.getId();
		switch (id) {

		// The primary button opens the store search.
		case R.id.btn_primary:

			marketIntent = new Intent(Intent.ACTION_VIEW);
			marketIntent.setData(Uri.parse("market://search?q=pub:SamplePublisher"));
			startActivity(marketIntent);

			break;

		// The secondary button shares the app.
		case R.id.btn_secondary:

			shareApp();

			break;

		default:
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Without a container no view is built, so no ad request is made either.
		if (container == null) {
			return null;
		}
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.fragment_share, container, false);

		moreAppsButton = (Button) layout.findViewById(R.id.btn_primary);
		shareButton = (Button) layout.findViewById(R.id.btn_secondary);
		moreAppsButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		adWebView = (WebView) layout.findViewById(R.id.web_ad);

		adWebView.getSettings().setJavaScriptEnabled(true);
		adWebView.getSettings().setLoadWithOverviewMode(true);
		adWebView.getSettings().setUseWideViewPort(true);
		adWebView.setBackgroundColor(getResources().getColor(R.color.gray));

		httpClient = new AsyncHttpClient();
		try {
			httpClient.get("https://adserver.example/appt/appads/showad.php",
					new AsyncHttpResponseHandler() {

						@Override
						public void onSuccess(int statusCode, Header[] headers,
								byte[] responseBody) {
							// The body is decoded with the default charset and rendered as UTF-8
							// HTML; a failed request leaves the gray background showing.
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
		return layout;
	}
}

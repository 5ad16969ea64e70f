/*
 * Shows the settings tab with two checkboxes, a save button and the same server-fed ad WebView as
 * the other tabs. Pressing save copies both checkbox states into the WallpaperController
 * singleton, whose setters commit them to SharedPreferences at once. It then sets the static saved
 * flag and shows a confirmation Crouton. WallpaperController.load must have run earlier, because
 * the setters write through the editor that load creates.
 */
package com.telvovel.myphotoaquarium.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.telvovel.coralads.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import org.apache.http.Header;

public class SettingsFragment extends Fragment implements View.OnClickListener {

	/**
	 * Static view references are replaced on each onCreateView, so onClick reads the checkboxes of
	 * the most recently inflated layout.
	 */
	private static Button saveButton;
	private static CheckBox birdsCheckBox, grassCheckBox;
	WebView adWebView;
	AsyncHttpClient httpClient;

	/**
	 * The context argument is not used here.
	 */
	public static Fragment newInstance(Context context) {

		SettingsFragment pager = new SettingsFragment();
		return pager;
	}

	@Override
	public void onClick(View btn) {

		// The birds box drives the light-beam flag, stored under "BIRDS", and the grass box drives
		// the bubbles flag, stored under "GRASS".
		WallpaperController.getInstance().setLightBeamsEnabled(
				birdsCheckBox.isChecked());
		WallpaperController.getInstance().setBubblesEnabled(
				grassCheckBox.isChecked());

		WallpaperController.saved = true;
		// Crouton attaches to getActivity(), so the fragment must still be attached when save is
		// pressed.
		Crouton.makeText(getActivity(), "Settings saved", Style.CONFIRM).show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (container == null) {
			return null;
		}
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.fragment_settings_layout, container, false);
		saveButton = (Button) layout.findViewById(R.id.btn_primary);
		birdsCheckBox = (CheckBox) layout.findViewById(R.id.cb_birds);
		grassCheckBox = (CheckBox) layout.findViewById(R.id.cb_grass);

		saveButton.setOnClickListener(this);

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
							// HTML with no base URL; failures are ignored and leave the gray
							// background showing.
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

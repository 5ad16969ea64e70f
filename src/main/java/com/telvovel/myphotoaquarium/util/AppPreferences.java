/*
 * Keeps a process-wide singleton with an in-memory string map and sends a one-off install report
 * over HTTP. putString only stores into the map, which is never written to disk. reportInstall
 * builds its URL from a Base64 prefix and fires an asynchronous GET, ignoring both the response
 * and any failure.
 */
package com.telvovel.myphotoaquarium.util;

import android.util.Base64;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import java.util.HashMap;
import java.util.Map;

public class AppPreferences {

	private final static AppPreferences instance = new AppPreferences();

	private AsyncHttpClient httpClient;
	private final Map<String, String> values = new HashMap<String, String>();

	public static AppPreferences getInstance() {
		return instance;
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void reportInstall(String appName,String deviceId){
		 
		httpClient = new AsyncHttpClient();
		try {
			String url = "aHR0cDovL2FwcGNpbGlvdXMuY29tL3RyYWNrZXIvYXBwdC5waHA/YXBwbmFtZT0=";
			
			// The prefix is decoded as UTF-8, and the app name and device id are appended as
			// given, so callers must pass URL-safe values.
			url = new String(Base64.decode(url,Base64.DEFAULT), "UTF-8") + appName + "&id=" + deviceId;

			httpClient.get(url,	new AsyncHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						byte[] responseBody) {

				
				}

				
				@Override
				public void onFailure(int paramInt,
						Header[] paramArrayOfHeader,
						byte[] paramArrayOfByte,
						Throwable paramThrowable) {
					
				}
			});
		} catch (Exception e) {
			// Catches encoding failures and any exception raised while starting the request; the
			// report is then skipped.
			e.printStackTrace();
		}
	
	}
}

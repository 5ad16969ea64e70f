package com.telvovel.myphotoaquarium.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id for this installation, made once and kept in the app's preferences.
 */
public class DeviceIdProvider {

	private static final String PREFS = "DEVICE_ID_PREFS";
	private static final String KEY = "DEVICE_ID";

	private final SharedPreferences prefs;

	public DeviceIdProvider(Context context) {
		prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * The id is made on the first call and reused after. commit() writes synchronously, so a later
	 * launch reads the same id.
	 */
	public UUID getDeviceId() {
		String id = prefs.getString(KEY, null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString(KEY, id).commit();
		}
		// A stored value that is not a UUID makes this throw.
		return UUID.fromString(id);
	}
}

package com.telvovel.coralads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.telvovel.coralads.tools.ExitListiner;

/** Stand-in for the maker's ad library's exit dialog: asks Yes or No and tells its listener. It shows no ads. */
public class CoralAdsDialogExit extends DialogFragment {
	private ExitListiner listener;

	public static CoralAdsDialogExit newInstance(Activity activity, ExitListiner listener) {
		CoralAdsDialogExit dialog = new CoralAdsDialogExit();
		dialog.listener = listener;
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity())
				.setMessage("Do you want to leave?")
				.setPositiveButton("Yes", (dialog, which) -> listener.onYes())
				.setNegativeButton("No", (dialog, which) -> listener.onNo())
				.create();
	}
}

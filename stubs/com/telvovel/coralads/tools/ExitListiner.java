package com.telvovel.coralads.tools;

/** Stand-in for the maker's ad library's exit-dialog listener. */
public interface ExitListiner {
	void onYes();

	void onNo();
}

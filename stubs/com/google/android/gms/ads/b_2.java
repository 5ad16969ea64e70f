package com.google.android.gms.ads;

/** Stand-in for the ad service's ad request, made by its builder a_2. */
public class b_2 {
	public static class a_2 {
		public b_2 a() {
			return new b_2();
		}
	}
}

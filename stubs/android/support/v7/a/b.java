package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.h;

/** Stand-in for the support library's action-bar activity: a framework activity whose e() gives its fragment manager. */
public class b extends Activity {
	public h e() {
		return new h(getFragmentManager());
	}
}

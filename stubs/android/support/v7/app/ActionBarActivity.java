package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/** Stand-in for the support library's action-bar activity: the support library's fragment activity, with the framework's action bar. */
public class ActionBarActivity extends FragmentActivity {
}

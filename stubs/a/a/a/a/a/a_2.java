package a.a.a.a.a;

import android.app.Activity;
import android.widget.Toast;

/** Stand-in for the message-bar library's message: a() shows its text as a Toast. */
public class a_2 {
	private final Activity activity;
	private final CharSequence text;

	private a_2(Activity activity, CharSequence text) {
		this.activity = activity;
		this.text = text;
	}

	public static a_2 a(Activity activity, CharSequence text, e style) {
		return new a_2(activity, text);
	}

	public void a() {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}
}

package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.j;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the support library's pager: shows the adapter's fragment for the current item and tells its listener of a change. */
public class ViewPager extends FrameLayout {
	private j adapter;
	private f listener;
	private int currentItem = -1;

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(j adapter) {
		this.adapter = adapter;
		setCurrentItem(0);
	}

	public void setOnPageChangeListener(f listener) {
		this.listener = listener;
	}

	public void setCurrentItem(int item) {
		item = Math.max(0, Math.min(item, adapter.b() - 1));
		if (item == currentItem)
			return;
		currentItem = item;
		adapter.show(this, item);
		if (listener != null)
			listener.a(item);
	}

	/** Page change listener: a(position, offset, offsetPixels) scrolled, a(position) selected, b(state) scroll state. */
	public interface f {
		void a(int position, float offset, int offsetPixels);

		void a(int position);

		void b(int state);
	}
}

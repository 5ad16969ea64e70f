/*
 * Checks the frame picker. Its list has seven rows, and each row view carries a name and a
 * thumbnail. A tap finishes with RESULT_OK and that row's index in POSITION, while Back finishes
 * with RESULT_CANCELED. CropActivity reads both of these results.
 */
package com.telvovel.myphotoaquarium.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvovel.myphotoaquarium.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateSelectDialogTest {
	@Test
	public void aTapReturnsTheFramesPosition() {
		TemplateSelectDialog dialog = Robolectric.buildActivity(TemplateSelectDialog.class).setup().get();
		ListView list = dialog.findViewById(R.id.dialog_template_select_list_view);
		assertEquals(7, list.getAdapter().getCount());
		// getView is called directly on the adapter, so the row exists without the list ever being
		// laid out. The row at position 3 must be named Frame 3.
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("Frame 3", ((TextView) row.findViewById(R.id.list_item_template_select_name)).getText());
		assertNotNull(((ImageView) row.findViewById(R.id.list_item_template_select_thumbnail)).getDrawable());
		list.performItemClick(row, 3, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
		// With -1 as the default, a missing extra fails the check instead of reading as frame 0.
		assertEquals(3, shadowOf(dialog).getResultIntent().getIntExtra("POSITION", -1));
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void backReturnsCanceled() {
		TemplateSelectDialog dialog = Robolectric.buildActivity(TemplateSelectDialog.class).setup().get();
		dialog.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
	}
}

/*
 * An activity lists the frame choices, each row pairing a name from frameNames with the thumbnail
 * at the same index in frameIcons, and returns the tapped row to its caller. The result defaults
 * to RESULT_CANCELED, so leaving without a tap reports a cancel. A tap sets RESULT_OK, puts the
 * row position under the "POSITION" extra and finishes, and that position is the index into both
 * arrays.
 */
package com.telvovel.myphotoaquarium.frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvovel.myphotoaquarium.R;

public class TemplateSelectDialog extends Activity
{
	/**
	 * The row count is taken from this array's length, so frameIcons needs at least as many
	 * entries, or getView throws for the extra rows.
	 */
	public static final String[] frameNames = { "Blank Frame", "Frame 1", "Frame 2", "Frame 3", "Frame 4", "Frame 5", "Frame 6" };
	// Drawable resource ids of the frame thumbnails, in the same order as frameNames
	public static final Integer[] frameIcons = { R.drawable.frame_0, R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3,
		R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6 };
	
	private ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.dialog_template_select);
		setResult(RESULT_CANCELED);
		
		listView = (ListView) findViewById(R.id.dialog_template_select_list_view);
		listView.setAdapter(new FrameAdapter(this, frameNames, frameIcons));
		
		listView.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// Only the position is returned, since getItem and getItemId carry no data for a
				// row.
				Intent data = new Intent();
				data.putExtra("POSITION", position);
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}
	
	private class FrameAdapter extends BaseAdapter
	{
		private Context context;
		private String[] frameNames;
		private Integer[] frameIcons;
		private LayoutInflater inflater;
		
		public FrameAdapter(Context context, String[] frameNames, Integer[] frameIcons)
		{
			this.context = context;
			this.frameNames = frameNames;
			this.frameIcons = frameIcons;
		}
		
		@Override
		public int getCount() 
		{
			return frameNames.length;
		}

		@Override
		public Object getItem(int position) 
		{
			// Returns no item; rows are identified only by position.
			return null;
		}

		@Override
		public long getItemId(int position) 
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			// A new row view is inflated on every call and convertView is not reused; the inflater
			// is fetched again each time.
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing parent with attachToRoot false applies the list's layout params while
			// leaving it to the ListView to add the row.
			View itemView = inflater.inflate(R.layout.list_item_template_select, parent, false);
			TextView itemTextView = (TextView) itemView.findViewById(R.id.list_item_template_select_name);
			ImageView itemImageView = (ImageView) itemView.findViewById(R.id.list_item_template_select_thumbnail);
			
			itemTextView.setText(frameNames[position]);
			itemImageView.setImageResource(frameIcons[position]);
			
			return itemView;
		}
	}
}

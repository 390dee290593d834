/*
 * Two parallel string arrays drive the grid: one gives each cell's title, the other the class to
 * start. onCreate loads the arrays and the icon loader before setting the adapter, which reads
 * them, and a click passes the same position's class name and title to ActivityLauncher. onDestroy
 * releases the loader's icons.
 */
package com.mivorio.dev605377.app616130;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

// The launcher screen: a grid of the app's pages, each with its icon.
public class Dashboard extends SherlockActivity implements AdapterView.OnItemClickListener {

	IconLoader iconLoader;
	String[] titles;
	/**
	 * Parallel to titles, so entry i is the class started for title i; both must have the same
	 * length, because getCount counts titles only.
	 */
	String[] classes;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);

		titles = getResources().getStringArray(R.array.activity_000_titles);
		classes = getResources().getStringArray(R.array.activity_000_classes);
		iconLoader = new IconLoader(new LruDrawableCache(this), this);

		final GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new CellAdapter());
		grid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes both arrays; for example, the third cell launches classes[2] with the
		// title titles[2].
		ActivityLauncher.launchByName(this, classes[position], titles[position]);
	}

	@Override
	protected void onDestroy() {
		// Icons are released while the activity still exists, before the superclass tears it down.
		iconLoader.recycleIcons();
		super.onDestroy();
	}

	// Each cell's icon is requested when the cell is bound; the tag keeps a reused cell from
	// taking a stale icon.
	private final class CellAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Object getItem(int position) {
			return titles[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled cell still holds the previous position's title and icon, so each of them
			// is reset below.
			final View cell = (convertView != null ? convertView : getLayoutInflater().inflate(R.layout.dashboard_cell, parent, false));
			((TextView) cell.findViewById(R.id.title)).setText(titles[position]);
			final ImageView icon = (ImageView) cell.findViewById(R.id.icon);
			// Clears the previous position's icon until the new one arrives.
			icon.setImageDrawable(null);
			// The tag is the position this cell now shows; a target made for an older position can
			// compare against it.
			icon.setTag(position);
			iconLoader.requestIcon(position, new ImageViewTarget(icon, position));
			return cell;
		}
	}
}

/*
 * Base pager adapter that holds a backing item list, the Context, and a LayoutInflater taken from
 * it for subclasses that build pages. The page count follows the list size.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;

public abstract class BaseListAdapter<T> extends androidx.viewpager.widget.PagerAdapter {

	public Context context;
	public LayoutInflater inflater;
	public ArrayList<T> items = new ArrayList<>();

	public BaseListAdapter(Context context) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// A subclass that sets items to null gets a count of 0 instead of a NullPointerException.
		return items != null ? items.size() : 0;
	}

	public T getItem(int position) {
		// There is no bounds check: a position outside 0..size-1 throws IndexOutOfBoundsException.
		return items.get(position);
	}
}

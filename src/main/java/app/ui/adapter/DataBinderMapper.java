/*
 * Data-binding mapper backed by two lookup tables, both created empty. getDataBinder only
 * validates the view tag and then returns null, and getLayoutId maps tags through the static map.
 * Actual bindings come from the two mappers returned by getDataBinderMappers.
 */
package app.ui.adapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

	public static final SparseIntArray layoutIds = new SparseIntArray(0);

	@Override
	public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
		// SparseIntArray.get returns 0 for an absent key. So the tag check runs only for layouts
		// registered with a positive value, and a view of such a layout without a tag throws.
		if (layoutIds.get(layoutId) > 0) {
			if (view.getTag() == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// Null or empty arrays return null before views[0] is read, which would otherwise throw.
		if (views == null || views.length == 0) {
			return null;
		}
		if (layoutIds.get(layoutId) > 0) {
			if (views[0].getTag() == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// An unknown tag maps to 0, the same result as a null tag.
		final Integer tmpVal = LayoutIds.idMap.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public List<androidx.databinding.DataBinderMapper> getDataBinderMappers() {
		// The capacity of 2 matches the two mappers added below.
		ArrayList<androidx.databinding.DataBinderMapper> mappers = new ArrayList<androidx.databinding.DataBinderMapper>(2);
		mappers.add(new lib.binding.adapters.common.AdaptersBinderMapper());
		mappers.add(new app.common.ui.data.binding.CommonDataBinderMapper());
		return mappers;
	}

	public static class LayoutIds {
		public static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(0);
	}
}

package app.ui.adapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapper extends u2ca.u2ce.u2be {

	public static final SparseIntArray layoutIds = new SparseIntArray(0);

	@Override
	public ViewDataBinding ʻ(u2ca.u2ce.u2c6 bindingComponent, View view, int layoutId) {
		if (layoutIds.get(layoutId) > 0) {
			if (view.getTag() == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding ʻ(u2ca.u2ce.u2c6 bindingComponent, View[] views, int layoutId) {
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
	public int ʻ(String tag) {
		if (tag == null) {
			return 0;
		}
		final Integer tmpVal = LayoutIds.idMap.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public List<u2ca.u2ce.u2be> ʻ() {
		ArrayList<u2ca.u2ce.u2be> mappers = new ArrayList<u2ca.u2ce.u2be>(2);
		mappers.add(new u2ca.u2ce.u5d9.u2bc.u2bb());
		mappers.add(new app.CommonDataBinderMapper());
		return mappers;
	}

	public static class LayoutIds {
		public static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(0);
	}
}

/*
 * Binds a list page to one ObservableBoolean, refreshingState, whose value is passed to
 * BindingAdapters.setEnabled for the root linear layout. setRefreshing registers the observable,
 * sets bit 0x1 and requests a rebind. Changes inside the observable set the same bit through
 * onFieldChange, and invalidateAll uses 0x2. executeBindings takes and clears the flags, and
 * applies the value only when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class ListPageBinding extends TitleRefreshBinding  {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.v6, 2);
		viewsWithIds.put(R.id.qp, 3);
		viewsWithIds.put(R.id.cp, 4);
	}
	public final LinearLayout rootLayout;

	public long dirtyFlags = -1L;
	public ListPageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}

	/**
	 * Slot 0 is cast to the refresh layout and slot 1 to the linear layout. Their tags are cleared
	 * once they are mapped, and the root is tagged with this binding.
	 */
	private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (WeFontTextView) bindings[4]
				, (RecyclerView) bindings[3]
				, (SmartRefreshLayout) bindings[0]
				, (TitleToolbar) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[1];
		this.rootLayout.setTag(null);
		this.refreshLayout.setTag(null);
		root.setTag(com.belldigi.android.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Only id 7 is handled; it matches the id that setRefreshing notifies, and any other id
		// returns false.
		boolean handled = false;	if (7 == variableId) {
			handled = true;
			setRefreshing((ObservableBoolean) value);
		}
		return handled;
	}

	public final boolean markDirtyField(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean refreshingGet = false;
		// field refreshingState
		ObservableBoolean refreshingState = this.refreshingState;
		// Mask 3 covers 0x1 (a new or changed observable) and 0x2 (invalidateAll). With a null
		// observable, refreshingGet stays false, so false is passed on.
		long refreshingStateDirty = dirtyFlags & 3;
		if (refreshingStateDirty != 0) {
			if (refreshingState != null) {
				refreshingGet = refreshingState.get();
			}
		}

		if (refreshingStateDirty != 0) {
			BindingAdapters.setEnabled(this.rootLayout, refreshingGet);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the observable registered in setRefreshing. Other local ids are not
		// tracked and return false.
		switch (localFieldId) {
			case 0 :
				ObservableBoolean observable = (ObservableBoolean) object;
				return markDirtyField(fieldId);
		}
		return false;
	}
	@Override
	public void setRefreshing(ObservableBoolean refreshingState) {
		updateRegistration(0, refreshingState);
		this.refreshingState = refreshingState;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
}

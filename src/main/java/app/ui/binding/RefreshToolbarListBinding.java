/*
 * Binds one observed ObservableBoolean, refreshing, to the visibility state of listLayout.
 * setRefreshing (variable id 7) registers it as slot 0 and sets bit 0x1, and later changes arrive
 * through onFieldChange and set the same bit. invalidateAll sets the full-rebind bit 0x2.
 * executeBindings clears the flags under the lock and, if either bit was set, applies the current
 * value.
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

public class RefreshToolbarListBinding extends ToolbarRefreshBinding 
{

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;

	public final LinearLayout listLayout;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v6, 2);
		sViewsWithIds.put(R.id.wc, 3);
		sViewsWithIds.put(R.id.qp, 4);
		sViewsWithIds.put(R.id.cp, 5);
	}

	// Pending-change bits: one for the observed variable, the top bit marks a full rebind.
	public long dirtyFlags;

	public RefreshToolbarListBinding(DataBindingComponent bindingComponent, View root) 
	{
		// Six slots: the ids fill slots 2 to 5, while the refresh layout at 0 and listLayout at 1
		// come from binding tags.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	// The views are looked up once and then handed on to the base class.
	private RefreshToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
	{
		super(bindingComponent, root, 1, (WeFontTextView) bindings[5], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[0], (TitleToolbar) bindings[2], (WeFontTextView) bindings[3]);
		dirtyFlags = -1;

		listLayout = (LinearLayout) bindings[1];
		listLayout.setTag(null);
		refreshLayout.setTag(null);

		root.setTag(com.belldigi.android.R.id.dataBinding, this);

		invalidateAll();

	}

	@Override
	public boolean setVariable(int variableId, Object variable) 
	{
		boolean variableSet = true;

		if (7 == variableId) 
		{
			setRefreshing((ObservableBoolean) variable);	
		}
		else 
		{
			variableSet = false;
		}

		return variableSet;
	}

	/**
	 * Field id 0 is sent when an ObservableBoolean is set. Any other id leaves the flags untouched
	 * and returns false.
	 */
	public final boolean onChangeRefreshing(int targetId) 
	{
		switch (targetId) 
		{
			case 0:
			synchronized(this) 
			{
				dirtyFlags |= 0x1L;
			}

			return true;
		}

		return false;
	}

	@Override
	public void executeBindings() 
	{
		long dirtyFlags;

		synchronized(this) 
		{
			// Copying and clearing under the lock makes a change made during binding wait for the
			// next pass.
			dirtyFlags = this.dirtyFlags;

			this.dirtyFlags = 0;

		}

		ObservableBoolean refreshing = this.refreshing;

		boolean refreshingSyncExists = false;
		// 0x3 covers the value bit and the full-rebind bit. Example: after construction the flags
		// are 0x2, so listLayout is updated once, with false if no value has been set yet.
		long flag = 0x3L & dirtyFlags;
		if ((flag != 0)) 
		{
			if (refreshing != null) 
			{
				refreshingSyncExists = refreshing.get();
			}

		}

		if (flag != 0) 
		{
			BindingAdapters.setVisibleState(listLayout, refreshingSyncExists);

		}
	}

	@Override
	public boolean hasPendingBindings() 
	{
		synchronized(this) 
		{
			if (dirtyFlags != 0) 
			{
				return true;
			}

			return false;
		}
	}

	@Override
	public void invalidateAll() 
	{
		synchronized(this) 
		{
			dirtyFlags = 0x2L;
		}

		requestRebind();

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
	{
		switch (localFieldId) 
		{
			case 0 :
			return onChangeRefreshing(fieldId);
		}

		return false;
	}

	@Override
	public void setRefreshing(ObservableBoolean refreshing) 
	{
		// Replaces any earlier registration for slot 0, so only the latest value is observed.
		updateRegistration(0, refreshing);
		this.refreshing = refreshing;

		synchronized(this) 
		{
			dirtyFlags |= 0x1L;
		}

		// Tells callbacks registered on this binding that variable 7 changed.
		notifyPropertyChanged(7);
		super.requestRebind();

	}

}

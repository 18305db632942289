/*
 * Binds a layout made of a refresh layout and a list, with no observed fields. The constructor
 * maps two views, tags the root with this binding and queues one rebind. dirtyFlags is the only
 * state, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class UserRefreshBinding extends RefreshListBinding5 
{

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.qp, 1);
	}

	public long dirtyFlags;

	public UserRefreshBinding(DataBindingComponent bindingComponent, View root) 
	{
		// Two slots: the list id fills slot 1, and the tagged refresh layout fills slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	// The views are looked up once and then handed on to the base class.
	private UserRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
	{
		super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
		dirtyFlags = -1;

		refreshLayout.setTag(null);

		root.setTag(com.belldigi.android.R.id.dataBinding, this);

		invalidateAll();

	}

	@Override
	public boolean setVariable(int variableId, Object variable) 
	{
		boolean variableSet = true;

		if (5 == variableId) 
		{
			// Variable 5 is accepted and reported as set. The cast throws ClassCastException for
			// an object that is not a UserInfo, while null passes.
			UserInfo userInfo = (UserInfo) variable;	
		}
		else 
		{
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void executeBindings() 
	{
		synchronized(this) 
		{
			dirtyFlags = 0;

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
			// Sets only the full-rebind bit; this class has no other bits.
			dirtyFlags = 0x2L;
		}

		requestRebind();

	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) 
	{
		// No fields are registered, so no change callback can mark anything dirty.
		return false;
	}

}

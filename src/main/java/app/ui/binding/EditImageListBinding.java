/*
 * Binds one observed ObservableBoolean to clearIcon and a second clear view. setEditable, reached
 * through setVariable with id 93, registers the value, marks bit 0x1 dirty and requests a rebind;
 * later changes reach onFieldChange and set the same bit. executeBindings takes and clears the
 * flags under the lock. Then, if bit 0x1 or the full-rebind bit 0x2 is set, it reads the value and
 * applies it to both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class EditImageListBinding extends EditImageBinding 
{

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;

	public final LinearLayout rootLayout;

	private final View clearText;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.k8, 2);
		sViewsWithIds.put(R.id.h4, 3);
		sViewsWithIds.put(R.id.qr, 4);
		sViewsWithIds.put(R.id.qp, 5);
	}

	// Pending-change bits: one for the observed variable, the top bit marks a full rebind.
	public long dirtyFlags;

	public EditImageListBinding(DataBindingComponent bindingComponent, View root) 
	{
		// Seven slots: the four ids below fill slots 2 to 5, and slots 0, 1 and 6 come from
		// binding tags in the layout.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	// The views are looked up once and then handed on to the base class.
	private EditImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
	{
		super(bindingComponent, root, 1, (ForbidEmojiEditText) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4]);
		dirtyFlags = -1;

		// Clears the binding tag once the view has been found.
		clearIcon.setTag(null);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		clearText = (View) bindings[6];
		clearText.setTag(null);

		root.setTag(com.belldigi.android.R.id.dataBinding, this);

		invalidateAll();

	}

	@Override
	public boolean setVariable(int variableId, Object variable) 
	{
		boolean variableSet = true;

		if (93 == variableId) 
		{
			setEditable((ObservableBoolean) variable);	
		}
		else 
		{
			variableSet = false;
		}

		return variableSet;
	}

	/**
	 * Field id 0 is what an ObservableBoolean sends when it is set, and it marks bit 0x1. Any
	 * other id returns false and leaves the flags alone.
	 */
	public final boolean onChangeEnabled(int targetId) 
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
			// Copying and then zeroing under the lock keeps any change that arrives during binding
			// for the next pass.
			dirtyFlags = this.dirtyFlags;

			this.dirtyFlags = 0;

		}

		ObservableBoolean enabled = this.enabled;

		boolean enabledEnable = false;
		// Example: right after construction the flags are 0x2, so this is non-zero and both views
		// are updated even before setEditable is called.
		long flag = 0x3L & dirtyFlags;
		if ((flag != 0)) 
		{
			// With no variable set, false is applied to both views.
			if (enabled != null) 
			{
				enabledEnable = enabled.get();
			}

		}

		if (flag != 0) 
		{
			BindingAdapters.setImageVisible(clearIcon, enabledEnable);
			BindingAdapters.setImageVisible(clearText, enabledEnable);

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
			return onChangeEnabled(fieldId);
		}

		return false;
	}

	@Override
	public void setEditable(ObservableBoolean enabled) 
	{
		// Replaces any earlier listener on slot 0; changes to the new value then arrive through
		// onFieldChange.
		updateRegistration(0, enabled);
		this.enabled = enabled;

		synchronized(this) 
		{
			dirtyFlags |= 0x1L;
		}

		notifyPropertyChanged(93);
		super.requestRebind();

	}

}

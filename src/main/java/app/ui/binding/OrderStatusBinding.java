/*
 * Binds three observed values to views of a form layout, and each value has its own local field
 * slot and dirty bit. setCheckedFlag (variable id 7) stores into enabledFlag with slot 0 and bit
 * 0x1. setSelectedIndex (id 40) uses slot 1 and bit 0x2, and setEnabledFlag (id 60) stores into
 * checkedFlag with slot 2 and bit 0x4, while bit 0x8 marks a full rebind. Setters and change
 * callbacks only set bits and request a rebind; executeBindings then updates only the views whose
 * bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import support.binding.adapter.widget.text.TextBindingAdapter;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class OrderStatusBinding extends SettingsFormBinding 
{

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	public static final SparseIntArray sViewsWithIds;

	public final LinearLayout linearRoot;
	public final ConstraintLayout constraintRoot;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v6, 6);
		sViewsWithIds.put(R.id.h4, 7);
		sViewsWithIds.put(R.id.qp, 8);
		sViewsWithIds.put(R.id.y8, 9);
	}

	// Pending-change bits: one per observed variable, the top bit marks a full rebind.
	public long dirtyFlags;

	public OrderStatusBinding(DataBindingComponent bindingComponent, View root) 
	{
		// Ten slots: the ids below fill slots 6 to 9, and slots 0 to 5 come from binding tags in
		// the layout.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	// The views are looked up once and then handed on to the base class.
	private OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
	{
		// The base class takes its views in its own parameter order, so the slot numbers here are
		// not ascending.
		super(bindingComponent, root, 3, (ForbidEmojiEditText) bindings[7], (RadioButton) bindings[4], (RecyclerView) bindings[8], (SmartRefreshLayout) bindings[0], (TitleToolbar) bindings[6], (TextView) bindings[2], (TextView) bindings[9], (WeFontTextView) bindings[5]);
		dirtyFlags = -1;

		// These two views belong to this class only; the others cleared below are inherited
		// fields.
		linearRoot = (LinearLayout) bindings[1];
		linearRoot.setTag(null);
		constraintRoot = (ConstraintLayout) bindings[3];
		constraintRoot.setTag(null);
		radioButton.setTag(null);
		refreshLayout.setTag(null);
		labelOne.setTag(null);
		descText.setTag(null);

		root.setTag(com.belldigi.android.R.id.dataBinding, this);

		invalidateAll();

	}

	@Override
	public boolean setVariable(int variableId, Object variable) 
	{
		boolean variableSet = true;

		if (7 == variableId) 
		{
			setCheckedFlag((ObservableBoolean) variable);	
		}
		else if (40 == variableId) 
		{
			setSelectedIndex((ObservableInt) variable);	
		}
		else if (60 == variableId) 
		{
			setEnabledFlag((ObservableBoolean) variable);	
		}
		else 
		{
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setCheckedFlag(ObservableBoolean flag) 
	{
		// onFieldChange routes slot 0 to onChangeEnabled, which sets the same bit 0x1 as this
		// setter.
		updateRegistration(0, flag);
		// Stored in enabledFlag, which executeBindings reads for the visibility updates.
		this.enabledFlag = flag;

		synchronized(this) 
		{
			dirtyFlags |= 0x1L;
		}

		notifyPropertyChanged(7);
		super.requestRebind();

	}

	/**
	 * Handles slot 2, the value stored in checkedFlag. It sets bit 0x4, so only the radio button
	 * is rebound.
	 */
	public final boolean onChangeTitle(int targetId) 
	{
		switch (targetId) 
		{
			case 0:
			synchronized(this) 
			{
				dirtyFlags |= 0x4L;
			}

			return true;
		}

		return false;
	}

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

	/**
	 * Handles slot 1; bit 0x2 reruns only the description text.
	 */
	public final boolean onChangeCount(int targetId) 
	{
		switch (targetId) 
		{
			case 0:
			synchronized(this) 
			{
				dirtyFlags |= 0x2L;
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
			// Copying and then clearing under the lock keeps a change that arrives during binding
			// for the next pass.
			dirtyFlags = this.dirtyFlags;

			this.dirtyFlags = 0;

		}

		String statusTextCountResourceText = null;

		ObservableBoolean enabledFlag = this.enabledFlag;
		ObservableInt selectedIndex = this.selectedIndex;
		ObservableBoolean checkedFlag = this.checkedFlag;

		boolean enabledFlagChecked = false;
		// 9 is the value bit 0x1 plus the full-rebind bit 0x8.
		long flag = 9L & dirtyFlags;
		if ((flag != 0)) 
		{
			if (enabledFlag != null) 
			{
				enabledFlagChecked = enabledFlag.get();
			}

		}

		int selectedIndexCount = 0;
		// 0xa is 0x2 plus 0x8. Example: setSelectedIndex with a value of 3 leaves the flags at
		// 0x2, so only this branch runs, and the text comes from resource w4 formatted with 3.
		if (((0xaL & dirtyFlags) != 0)) 
		{
			if (selectedIndex != null) 
			{
				selectedIndexCount = selectedIndex.get();
			}

			// A null selectedIndex still formats the string, using 0.
			statusTextCountResourceText = descText.getResources().getString(R.string.w4, selectedIndexCount);
		}

		boolean checkedFlagChecked = false;
		// 0xc is 0x4 plus 0x8.
		long flag_ = 0xcL & dirtyFlags;
		if (flag_ != 0) 
		{
			if (checkedFlag != null) 
			{
				checkedFlagChecked = checkedFlag.get();
			}

		}

		if (flag != 0) 
		{
			BindingAdapters.setVisible(linearRoot, enabledFlagChecked);
			BindingAdapters.setVisibleState(constraintRoot, enabledFlagChecked);
			// labelOne receives the negated value, unlike the two layouts above.
			BindingAdapters.setVisible(labelOne, !enabledFlagChecked);

		}

		if (flag_ != 0) 
		{
			TextBindingAdapter.setChecked(radioButton, checkedFlagChecked);

		}

		if (((0xaL & dirtyFlags) != 0)) 
		{
			TextBindingAdapter.setText(descText, statusTextCountResourceText);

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
			// The single 0x8 bit matches every mask in executeBindings, so all three view groups
			// update.
			dirtyFlags = 0x8L;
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
			case 1 :
			return onChangeCount(fieldId);
			case 2 :
			return onChangeTitle(fieldId);
		}

		return false;
	}

	@Override
	public void setSelectedIndex(ObservableInt index) 
	{
		// Slot 1 listener; it replaces any earlier registration for that slot.
		updateRegistration(1, index);
		this.selectedIndex = index;

		synchronized(this) 
		{
			dirtyFlags |= 0x2L;
		}

		notifyPropertyChanged(40);
		super.requestRebind();

	}

	@Override
	public void setEnabledFlag(ObservableBoolean flag) 
	{
		updateRegistration(2, flag);
		// Stored in checkedFlag, which drives the radio button.
		this.checkedFlag = flag;

		synchronized(this) 
		{
			dirtyFlags |= 0x4L;
		}

		notifyPropertyChanged(60);
		super.requestRebind();

	}

}

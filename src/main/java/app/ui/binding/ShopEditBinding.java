/*
 * Binds an editable flag and two strings to a shop edit form. The label string fills labelText2,
 * the hint string fills textView, and valueText's visibility follows the negated editable flag.
 * Each setter stores its value, sets its own dirty bit and requests a rebind, and executeBindings
 * takes and clears the bits and updates only the views whose mask matches. The bits are 0x1
 * editable, 0x2 hint, 0x4 label and 0x8 full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;

import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ShopEditBinding extends EmojiFormBaseBinding {


	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.v6, 4);
		sViewsWithIds.put(R.id.gq, 5);
		sViewsWithIds.put(R.id.gr, 6);
	}
	public final LinearLayout containerLayout;
	public final TextView labelText2;
	public final TextView valueText;
	// bit mask of the bindings still to run
	public long mDirtyFlags = -1L;
	public ShopEditBinding(DataBindingComponent bindingCompoent, View root) {
		// Seven slots: the root at 0, three tagged text views at 1 to 3, and the id-mapped views
		// at 4 to 6.
		this(bindingCompoent, root, mapBindings(bindingCompoent, root, 7, sIncludes, sViewsWithIds));
	}
	private ShopEditBinding(DataBindingComponent bindingCompoent, View root, Object[] bindings) {
		super(bindingCompoent, root, 1, (ForbidEmojiEditText) bindings[5],
				(ForbidEmojiEditText) bindings[6],
				(TitleToolbar) bindings[4],
				(TextView) bindings[3]);
		this.containerLayout = (LinearLayout) bindings[0];
		this.containerLayout.setTag(null);
		this.labelText2 = (TextView) bindings[1];
		this.labelText2.setTag(null);
		this.valueText = (TextView) bindings[2];
		this.valueText.setTag(null);
		this.textView.setTag(null);
		root.setTag(com.belldigi.android.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The editable observable lives in the inherited enabledFlag field, the hint in hintText
		// and the label in labelText.
		ObservableBoolean editableDisplayValue = enabledFlag;
		String orderDisplayType = hintText;
		String shopInfoDisplayType = labelText;
		boolean editableDisplayValue1 = false;
		
		// Mask 9 is 0x1 plus 0x8. Example: a flag holding true becomes false after the negation,
		// so setVisible gets false. A null flag reads as false, negates to true, and setVisible
		// gets true.
		if ((dirtyFlags & 9) != 0) {
			if (editableDisplayValue != null) {
				editableDisplayValue1 = editableDisplayValue.get();
			}
			editableDisplayValue1 = !editableDisplayValue1;
		}
		// 0xc is the label bit 0x4 plus the refresh bit. The 0xa mask below is the hint bit 0x2
		// plus the refresh bit.
		if ((dirtyFlags & 0xcL) != 0) {
			TextBindingAdapter.setText(this.labelText2, shopInfoDisplayType);
		}
		if ((dirtyFlags & 9) != 0) {
			BindingAdapters.setVisible(this.valueText, editableDisplayValue1);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			TextBindingAdapter.setText(this.textView, orderDisplayType);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Ids 9, 85 and 43 select the editable flag, the hint and the label.
		switch(variableId) {
			case 9 :
				setEditable((ObservableBoolean) variable);
				return true;
			case 85 :
				setHintText((String) variable);
				return true;
			case 43 :
				setLabelText((String) variable);
				return true;
		}
		return false;
	}



	public void setHintText(String hintText) {
		this.hintText = hintText;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		
		notifyPropertyChanged(85);
		super.requestRebind();
	}
	public void setEditable(ObservableBoolean editable) {
		// Registered in local slot 0, so value changes reach onFieldChange case 0 and set bit 0x1
		// again through onStatusChanged. The hint and label are plain strings and need no
		// registration.
		updateRegistration(0, editable);
		this.enabledFlag = editable;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		
		notifyPropertyChanged(9);
		super.requestRebind();
	}
	public void setLabelText(String labelText) {
		this.labelText = labelText;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		
		notifyPropertyChanged(43);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 : {
				ObservableBoolean changed = (ObservableBoolean) object;
				return onStatusChanged(fieldId);
			}
		}
		return false;
	}
	public final boolean onStatusChanged(int fieldId) {
		// Only fieldId 0, a change of the whole observable, marks the editable bit.
		switch (fieldId) {
			// field id 0: the whole observable changed
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	
}

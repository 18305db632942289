/*
 * Binds a form layout to three inputs: two strings shown in firstLabel and secondLabel, and an
 * ObservableBoolean that sets whether thirdLabel is enabled. Each setter stores its value, ORs a
 * bit into dirtyFlags and requests a rebind; executeBindings then takes and clears those bits and
 * updates only the views whose bits were set. The bits are 0x1 for enabled, 0x2 for the first
 * value, 0x4 for the second value and 0x8 for a full refresh. The observable is also watched, so
 * changes inside it set 0x1 through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class ForbidEmojiFormBinding extends AbstractEditFormBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.v6, 4);
		viewsWithIds.put(R.id.fl, 5);
		viewsWithIds.put(R.id.fm, 6);
	}
	public final RelativeLayout rootLayout;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
	 * any binding runs.
	 */
	public long dirtyFlags = -1L;
	public ForbidEmojiFormBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}

	private ForbidEmojiFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (ForbidEmojiEditText) bindings[5]
				, (ForbidEmojiEditText) bindings[6]
				, (TitleToolbar) bindings[4]
				, (WeFontTextView) bindings[1]
				, (WeFontTextView) bindings[2]
				, (WeFontTextView) bindings[3]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clearing these tags removes the markers that mapBindings read; the root is then tagged
		// with this binding so the binding can be found from the view.
		this.rootLayout.setTag(null);
		this.firstLabel.setTag(null);
		this.secondLabel.setTag(null);
		this.thirdLabel.setTag(null);
		root.setTag(com.belldigi.android.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean handled = false;
		// These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
		// returns false and its value is ignored.
		if (62 == variableId) {
			handled = true;
			setEnabled((ObservableBoolean) value);
		} else if (73 == variableId) {
			handled = true;
			setFirstValue((String) value);
		} else if (71 == variableId) {
			handled = true;
			setSecondValue((String) value);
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
		// Reading and clearing the flags in one locked step means a setter that runs after this
		// point sets its bit again for the next pass, so its change is not lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean enabledGet = false;
		// field enabled
		ObservableBoolean enabled = this.mEnabled;
		String firstValue = this.mFirstValue;
		String secondValue = this.mSecondValue;
		// Mask 9 is 0x1|0x8, so the state is read after setEnabled, a change inside the
		// observable, or invalidateAll. A null observable leaves enabledGet false, so thirdLabel
		// ends up disabled.
		long enabledDirty = dirtyFlags & 9;
		if (enabledDirty != 0) {
			if (enabled != null) {
				enabledGet = enabled.get();
			}
		}
		// Masks 10 and 12 add 0x8 to each string's bit. After setFirstValue("a") alone the flags
		// are 0x2, so only firstLabel is updated.
		long firstValueDirty = dirtyFlags & 10;
		long secondValueDirty = dirtyFlags & 12;

		if (firstValueDirty != 0) {
			TextBindingAdapter.setText(this.firstLabel, firstValue);
		}
		if (secondValueDirty != 0) {
			TextBindingAdapter.setText(this.secondLabel, secondValue);
		}
		if (enabledDirty != 0) {
			this.thirdLabel.setEnabled(enabledGet);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x8L;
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
		switch (localFieldId) {
			case 0 :
				ObservableBoolean observable = (ObservableBoolean) object;
				return markDirtyField(fieldId);
		}
		return false;
	}
	@Override
	public void setFirstValue(String firstValue) {
		this.mFirstValue = firstValue;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(73);
		super.requestRebind();
	}
	@Override
	public void setSecondValue(String secondValue) {
		this.mSecondValue = secondValue;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(71);
		super.requestRebind();
	}
	@Override
	public void setEnabled(ObservableBoolean enabled) {
		// Registering under local id 0 moves the listener from any earlier observable to this one,
		// so its later changes reach onFieldChange.
		updateRegistration(0, enabled);
		this.mEnabled = enabled;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}
}

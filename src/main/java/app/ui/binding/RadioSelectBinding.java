/*
 * Binds three observables to a radio-select layout. The checked flag drives the radio button, the
 * enabled flag drives the title's enabled state, and the count fills the subtitle from a string
 * resource. Each setter registers its observable in its own slot, so later value changes arrive
 * through onFieldChange, which sets the same dirty bit the setter sets. executeBindings reads and
 * clears the bits under the lock and updates only the views whose bits are set, with bit 0x8
 * forcing all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class RadioSelectBinding extends RadioSelectBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Toolbar and list are found by id in slots 4 and 5; slots 0 to 3 hold the root and the three
     * bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v6, 4);
        sViewsWithIds.put(R.id.qp, 5);
    }
    public final android.widget.LinearLayout mRoot;

    public RadioSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RadioSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching indices 0, 1 and 2 passed to
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[4]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[3]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[2]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRadioButton.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (62 == variableId) {
            setEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (40 == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else if (60 == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(androidx.databinding.ObservableBoolean Enabled) {
        // Registering slot 0 stops listening to any previous observable and listens to the new
        // one, so only the current object's changes reach onFieldChange.
        updateRegistration(0, Enabled);
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setCount(androidx.databinding.ObservableInt Count) {
        // Slot 1 and bit 0x2 belong to count; the slot must match its case in onFieldChange.
        updateRegistration(1, Count);
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setChecked(androidx.databinding.ObservableBoolean Checked) {
        // Slot 2 and bit 0x4 belong to checked.
        updateRegistration(2, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts keep the type check on the changed observable
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean enabled = (androidx.databinding.ObservableBoolean) object;
                return onChangeEnabled(fieldId);
            case 1 :
                androidx.databinding.ObservableInt count = (androidx.databinding.ObservableInt) object;
                return onChangeCount(fieldId);
            case 2 :
                androidx.databinding.ObservableBoolean checked = (androidx.databinding.ObservableBoolean) object;
                return onChangeChecked(fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onChangeEnabled(int fieldId) {
        // Returning true tells the base class to schedule a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(int fieldId) {
        // Same rule for count, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChecked(int fieldId) {
        // Same rule for checked, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock so changes arriving mid-pass set fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringW4 = null;
        int countValueInt = 0;
        boolean enabledValueBoolean = false;
        androidx.databinding.ObservableBoolean enabledValue = mEnabled;
        androidx.databinding.ObservableInt countValue = mCount;
        boolean checkedValueBoolean = false;
        androidx.databinding.ObservableBoolean checkedValue = mChecked;

        // A null observable leaves its value at the default: enabled false, count 0, checked
        // false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (enabledValue != null) {
                    // read enabled.get()
                    enabledValueBoolean = enabledValue.get();
                }
        }
        // Example: if count.get() returns 3, the subtitle is getString(R.string.w4, 3); a null
        // count formats with 0.
        if ((dirtyFlags & 0xaL) != 0) {
                if (countValue != null) {
                    // read count.get()
                    countValueInt = countValue.get();
                }
                // read @string(_w4, count.get())
                androidStringW4 = mSubtitleText.getResources().getString(R.string.w4, countValueInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (checkedValue != null) {
                    // read checked.get()
                    checkedValueBoolean = checkedValue.get();
                }
        }
        // Checked is read and applied under the same 0xc mask, so a checked change touches only
        // the radio button.
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setChecked(this.mRadioButton, checkedValueBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The enabled flag is applied to the title view, not to the radio button.
            this.mTitleText.setEnabled(enabledValueBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.mSubtitleText, androidStringW4);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): count
        flag 2 (0x4L): checked
        flag 3 (0x8L): full rebind
    flag mapping end*/
}

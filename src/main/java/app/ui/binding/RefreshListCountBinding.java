/*
 * Concrete binding for the refresh-list layout that shows a formatted item count and a checked
 * radio button. setItemCount and setCheckedState register their observables as local fields 0 and
 * 1, set bit 0x1 or 0x2 and request a rebind. Changes inside those observables come back through
 * onFieldChange and set the same bits. executeBindings then reads and clears the bits and updates
 * only the count text or radio button whose bit, or the full-rebind bit 0x4, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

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
import androidx.databinding.DataBindingComponent;

public class RefreshListCountBinding extends RefreshListBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids locate slots 3 to 6; slots 0 to 2 are tagged views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v6, 3);
        sViewsWithIds.put(R.id.h4, 4);
        sViewsWithIds.put(R.id.qp, 5);
        sViewsWithIds.put(R.id.xh, 6);
    }
    // dirty bits: 0x1 itemCount, 0x2 checkedState, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public RefreshListCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private RefreshListCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields back the two observable registrations; the search box, list, toolbar
        // and hint come from the id-mapped slots.
        super(bindingComponent, root, 2
                , (ForbidEmojiEditText) bindings[4]
                , (RadioButton) bindings[1]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[0]
                , (TitleToolbar) bindings[3]
                , (TextView) bindings[6]
                , (WeFontTextView) bindings[2]
        );
        this.radioButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.countText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textCountText = null;
        ObservableInt itemCount = this.itemCount;
        ObservableBoolean checkedState = this.checkedState;
        boolean checkedStateGet = false;

        // Mask 0x5 means itemCount or a full rebind; mask 0x6 means checkedState or a full rebind.
        boolean itemCountMFlagDir01 = (dirtyFlags & 0x5L) != 0L;
        if (itemCountMFlagDir01) {
            // A null itemCount formats as 0. With a count of 12, string resource w4 is formatted
            // with 12 as its argument.
            int itemCountCountText = itemCount != null ? itemCount.get() : 0;
            textCountText = this.countText.getResources().getString(R.string.w4, itemCountCountText);
        }
        boolean checkedStateMFlagDir23 = (dirtyFlags & 0x6L) != 0L;
        // A null checkedState leaves the radio button unchecked when the bit is set.
        if (checkedStateMFlagDir23 && checkedState != null) {
            checkedStateGet = checkedState.get();
        }
        if (checkedStateMFlagDir23) {
            TextBindingAdapter.setChecked(this.radioButton, checkedStateGet);
        }
        if (itemCountMFlagDir01) {
            TextBindingAdapter.setText(this.countText, textCountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 40 maps to the item count and 60 to the checked state; any other id returns false so
            // the caller knows the value was not used.
            if (40 == variableId) {
                setItemCount((ObservableInt) variable);
            }
            else if (60 == variableId) {
                setCheckedState((ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItemCount(ObservableInt ItemCount) {
        // Re-registering slot 0 drops the listener on the previous ObservableInt, so only the
        // current one can mark 0x1 dirty.
        updateRegistration(0, ItemCount);
        this.itemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners, then schedules executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setCheckedState(ObservableBoolean CheckedState) {
        updateRegistration(1, CheckedState);
        this.checkedState = CheckedState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is itemCount and slot 1 is checkedState, matching the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return markObservableDirty(fieldId);
            case 1 :
                return markSecondaryDirty(fieldId);
        }
        return false;
    }
    public final boolean markObservableDirty(int fieldId) {
        // fieldId 0 means the whole observable changed, which is what an ObservableInt reports on
        // set. Returning true makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    public final boolean markSecondaryDirty(int fieldId) {
        // Follows the same rule for the checked state, setting 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
}

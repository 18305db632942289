/*
 * Binds three values to a layout: labelText becomes the title view's text, hintText becomes the
 * confirm button's text, and enabledFlag's value sets whether the confirm button is enabled. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose bits are set. enabledFlag is also
 * watched in field slot 0, so set calls on it mark it dirty through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;

import support.binding.adapter.widget.text.TextBindingAdapter;

public class CodeInputBindingImpl extends CodeInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two id-only views take slots 3 and 4 of the five slots mapBindings fills; slots 0 to 2 are
     * the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v6, 3);
        sViewsWithIds.put(R.id.ha, 4);
    }
    // views
    public final RelativeLayout mboundView0;

    public CodeInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lwjfork.code.CodeEditText) bindings[4]
            , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[3]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[2]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Marks everything dirty so the first pass pushes all three values, null ones included.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 returns true, but its value is dropped; unknown ids return false.
        if (11 == variableId) {
            // accepted, but not bound to any view here
            String extraLabel = (String) variable;
        }
        else if (72 == variableId) {
            setLabelText((String) variable);
        }
        else if (62 == variableId) {
            setEnabledFlag((ObservableBoolean) variable);
        }
        else if (85 == variableId) {
            setHintText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelText = this.labelText;
        ObservableBoolean enabledFlag = this.enabledFlag;
        java.lang.String hintText = this.hintText;
        java.lang.String hintTextValue = null;
        boolean enabledFlagHasChanged = false;
        java.lang.String labelTextValue = null;

        // Each mask is one value's bit plus 0x10 from invalidateAll. After only setHintText,
        // dirtyFlags is 0x8, so only the 0x18 blocks run.
        if ((dirtyFlags & 0x14L) != 0) {
                    labelTextValue = labelText;
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // A null enabledFlag leaves the value false, so the confirm button is disabled.
                if (enabledFlag != null) {
                    // read enabledFlag.get()
                    enabledFlagHasChanged = enabledFlag.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    hintTextValue = hintText;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.confirmButton.setEnabled(enabledFlagHasChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setText(this.confirmButton, hintTextValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setText(this.titleView, labelTextValue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x10 is in every mask, so this bit alone refreshes all
            // views.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int mDirtyFlagsih) {
        switch (localFieldId) {
            case 0 :
                ObservableBoolean changedFlag = (ObservableBoolean) variable;
                return onChangeEnabledFlag(mDirtyFlagsih);
        }
        return false;
    }
    public final boolean onChangeEnabledFlag(int mDirtyFlagsih) {
        // ObservableBoolean reports its set calls with property id 0. Only that case marks bit 0x1
        // and returns true, so a rebind follows.
        if (mDirtyFlagsih == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLabelText(String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(ObservableBoolean EnabledFlag) {
        // Moves the listener from the previous ObservableBoolean to this one, so later set calls
        // on it reach onFieldChange slot 0.
        super.updateRegistration(0, EnabledFlag);
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHintText(String HintText) {
        this.hintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds three values to the form. enabledFlag's value picks which input is visible and which of
 * two labels gets which color. secondaryEnabledFlag enables the submit button, and textColorRes is
 * passed as a number to the count text. Setters and the two observed flags each set a bit in
 * mDirtyFlags, and executeBindings snapshots and clears those bits, then updates only the view
 * groups whose masks match. Both flags are watched in field slots 0 and 1, so set calls on them
 * refresh the views without calling the setters again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;

public class ProfileFormBindingImpl extends ProfileFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four id-only views fill slots 9 to 12 of the 13 slots, and slots 0 to 8 come from tagged
     * views. The constructor takes views from both ranges, for example secondInput from slot 12
     * and firstInput from slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v6, 9);
        sViewsWithIds.put(R.id.zg, 10);
        sViewsWithIds.put(R.id.yg, 11);
        sViewsWithIds.put(R.id.gx, 12);
    }
    // views
    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.view.View mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.view.View mboundView4;

    public ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for enabledFlag and slot 1 for secondaryEnabledFlag.
        super(bindingComponent, root, 2
            , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[5]
            , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[8]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[7]
            );
        this.firstInput.setTag(null);
        this.secondInputLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.submitButton.setTag(null);
        this.countText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Marks everything dirty so the first pass applies every value, even ones never set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setTextColorRes((Integer) variable);
        }
        else if (22 == variableId) {
            setEnabledFlag((ObservableBoolean) variable);
        }
        else if (62 == variableId) {
            setSecondaryEnabledFlag((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextColorRes(Integer TextColorRes) {
        this.textColorRes = TextColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(ObservableBoolean EnabledFlag) {
        // Unregisters the previous flag in slot 0 and listens to this one before storing it, so
        // its later set calls reach onFieldChange.
        super.updateRegistration(0, EnabledFlag);
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSecondaryEnabledFlag(ObservableBoolean SecondaryEnabledFlag) {
        super.updateRegistration(1, SecondaryEnabledFlag);
        this.secondaryEnabledFlag = SecondaryEnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets setters that run during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer textColorRes = this.textColorRes;
        ObservableBoolean enabledFlag = this.enabledFlag;
        ObservableBoolean secondaryEnabledFlag = this.secondaryEnabledFlag;
        int textColorResInt1 = 0;
        int mboundView3TextColor = 0;
        int mboundView1TextColor = 0;
        boolean enabledFlagPrimaryInput = false;
        boolean enabledFlagPrimaryInput1 = false;
        boolean secondaryEnabledFlagHasChanged = false;
        boolean enabledFlagHasChanged = false;
    
        // Mask 0xc is textColorRes (0x4) plus invalidateAll (0x8); a null textColorRes leaves the
        // number at 0.
        if ((dirtyFlags & 0xcL) != 0) {
            if(textColorRes!=null) {
                textColorResInt1 = ViewDataBinding.safeUnbox(textColorRes);
            }
        
        }
        // Mask 0x9 is enabledFlag (0x1) plus invalidateAll; a null flag counts as false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (enabledFlag != null) {
                    // read enabledFlag.get()
                    enabledFlagHasChanged = enabledFlag.get();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(enabledFlagHasChanged) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // The two labels get opposite colors. With the flag true, mboundView1 gets R.color.hb
            // and mboundView3 gets R.color.gy; with the flag false, they swap.
            if(enabledFlagHasChanged) {
                mboundView1TextColor = ViewDataBinding.getColorFromResource(mboundView1, R.color.hb);
            }
            else {
                mboundView1TextColor = ViewDataBinding.getColorFromResource(mboundView1, R.color.gy);
            }
        
            // read !enabledFlag.get()
            enabledFlagPrimaryInput = !enabledFlagHasChanged;
            if((dirtyFlags & 0x9L) != 0) {
                if(enabledFlagPrimaryInput) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(enabledFlagPrimaryInput) {
                mboundView3TextColor = ViewDataBinding.getColorFromResource(mboundView3, R.color.hb);
            }
            else {
                mboundView3TextColor = ViewDataBinding.getColorFromResource(mboundView3, R.color.gy);
            }
            // read !enabledFlag.get()
            enabledFlagPrimaryInput1 = !enabledFlagHasChanged;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (secondaryEnabledFlag != null) {
                    // read secondaryEnabledFlag.get()
                    secondaryEnabledFlagHasChanged = secondaryEnabledFlag.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Trace with enabledFlag set to true: firstInput gets false from setVisible,
            // secondInputLayout gets true, mboundView2 gets false from setDisplayed, and
            // mboundView4 gets true. With false, all four are reversed.
            BindingAdapters.setVisible(this.firstInput, enabledFlagPrimaryInput1);
            BindingAdapters.setVisible(this.secondInputLayout, enabledFlagHasChanged);
            this.mboundView1.setTextColor(mboundView1TextColor);
            BindingAdapters.setDisplayed(this.mboundView2, enabledFlagPrimaryInput);
            this.mboundView3.setTextColor(mboundView3TextColor);
            BindingAdapters.setDisplayed(this.mboundView4, enabledFlagHasChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null secondaryEnabledFlag leaves the submit button disabled.
            this.submitButton.setEnabled(secondaryEnabledFlagHasChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The two trailing numbers are fixed arguments to setNumber and do not depend on any
            // variable.
            BindingAdapters.setNumber(this.countText, textColorResInt1, 58, 42);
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
            // 0x8 is in every mask, so this one bit refreshes all view groups.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int mDirtyFlagsih) {
        // Slot numbers match the updateRegistration calls in the two flag setters.
        switch (localFieldId) {
            case 0 :
                ObservableBoolean changedEnabledFlag = (ObservableBoolean) variable;
                return onChangeEnabledFlag(mDirtyFlagsih);
            case 1 :
                ObservableBoolean changedSecondaryFlag = (ObservableBoolean) variable;
                return onChangeSecondaryEnabledFlag(mDirtyFlagsih);
        }
        return false;
    }
    public final boolean onChangeEnabledFlag(int mDirtyFlagsih) {
        // ObservableBoolean reports set calls with property id 0. Only that case marks bit 0x1 and
        // returns true, so a rebind is requested.
        if (mDirtyFlagsih == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondaryEnabledFlag(int mDirtyFlagsih) {
        // Same rule for slot 1, marking bit 0x2 so that only the submit button's block runs again.
        if (mDirtyFlagsih == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

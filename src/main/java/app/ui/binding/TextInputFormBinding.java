/*
 * Binds one ObservableBoolean flag to the visibility of five labels and to the state of a
 * TextInputLayout in a LinearLayout-rooted form. setFlagState can be reached directly, through
 * setVariable id 36, or through setLoginMode in the base class. It registers the observable in
 * slot 0, sets bit 0x1 and requests a rebind, and onFieldChange maps later value changes to the
 * same bit. executeBindings consumes the bits under a lock. When bit 0x1 or the full-refresh bit
 * 0x2 is set, it applies the flag to three labels and its negation to the other two.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;

@SuppressWarnings("unchecked")
public class TextInputFormBinding extends InputFieldsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the three edit texts, slots 7 to 9, are found by id; slots 0 to 6 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.g9, 7);
        sViewsWithIds.put(R.id.gy, 8);
        sViewsWithIds.put(R.id.gs, 9);
    }

    public TextInputFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TextInputFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for flagState. The label arguments are not in slot order: labelText
        // is slot 4, labelValue 3, labelValueTwo 2, labelValueMax 5 and labelValueMaxThree 6.
        super(bindingComponent, root, 1,
                (com.ixbevan.stars.views.FixedTextInputEditText) bindings[7],
                (com.ixbevan.stars.views.FixedTextInputEditText) bindings[9],
                (com.ixbevan.stars.views.FixedTextInputEditText) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6]);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.textLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.textLayout.setTag(null);
        this.labelText.setTag(null);
        this.labelValue.setTag(null);
        this.labelValueMax.setTag(null);
        this.labelValueTwo.setTag(null);
        this.labelValueMaxThree.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Leaves only bit 0x2 set, so the first pass applies a false flag when none has been set.
        invalidateAll();
    }

    

    public final android.widget.LinearLayout linearLayout;

    public final com.google.android.material.textfield.TextInputLayout textLayout;
    // Bits of the bindings that still have to be re-run; every bit is set at first.
    public long dirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setFlagState((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeFlagState(int fieldId) {
        // fieldId 0 means the observable's value changed as a whole; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag change during binding starts a new pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ObservableFlagFold = flagState;
        boolean FlagFolded = false;
        boolean FlagFolded1 = false;
        // Mask 0x3 is bit 0x1 plus the full-refresh bit 0x2; a null observable yields false, and
        // its negation true.
        long agg0 = localDirtyFlags & 0x3L;
        if (agg0 != 0) {
            if (ObservableFlagFold != null) {
                FlagFolded = ObservableFlagFold.get();
            }


            FlagFolded1 = !FlagFolded;
        }

        // Example: with the flag true, labelText, labelValue and labelValueMaxThree get
        // bindVisible(true) while labelValueMax and labelValueTwo get false; with the flag false
        // each of these is reversed.
        if (agg0 != 0) {
            common.util.BindingAdapters.bindInputState(this.textLayout, FlagFolded);
            common.util.BindingAdapters.bindVisible(this.labelText, FlagFolded);
            common.util.BindingAdapters.bindVisible(this.labelValue, FlagFolded);
            common.util.BindingAdapters.bindVisible(this.labelValueMax, FlagFolded1);
            common.util.BindingAdapters.bindVisible(this.labelValueTwo, FlagFolded1);
            common.util.BindingAdapters.bindVisible(this.labelValueMaxThree, FlagFolded);
        }
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning is enough because 0x2 alone selects the only binding step.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and it comes from setFlagState.
        switch (localFieldId) {
            case 0:
                return onChangeFlagState(fieldId);
        }
        return false;
    }

    public void setFlagState(@Nullable androidx.databinding.ObservableBoolean FlagFold) {
        // Registration in slot 0 routes later value changes to onChangeFlagState.
        updateRegistration(0, FlagFold);
        this.flagState = FlagFold;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

}

/*
 * Implements the code-entry binding. setLabel and setCheckedState store the value, set a dirty bit
 * and request a rebind, and executeBindings later pushes the label text and the icon's checked
 * look to the views. The checked state is also observed, so toggling the ObservableBoolean itself
 * marks the icon dirty through onFieldChange and markFieldDirty. All dirty bits live in one long
 * guarded by this object's lock. executeBindings copies and clears them in one step, so changes
 * made during a pass are kept for the next one.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import common.util.BindingAdapters;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.CountDownTextView;
import com.ixbevan.stars.views.WeFontTextView;
import com.lwjfork.code.CodeEditText;

public class CodeEntryBindingImpl extends CodeEntryBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to array slots 3 to 7. Slot 3 becomes the toolbar, slot 5 the code input and slot 7
     * the countdown view, while slots 1 and 2 (the icon and the label) are found by tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.v6, 3);
        viewIdMap.put(R.id.vu, 4);
        viewIdMap.put(R.id.ha, 5);
        viewIdMap.put(R.id.a1s, 6);
        viewIdMap.put(R.id.a0s, 7);
    }

    // bit 0: checkedState, bit 1: label, bit 2: full rebind
    public long dirtyFlags = -1;

    public CodeEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private CodeEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order. For example, slot 1 goes to
        // iconView and slot 2 goes to labelView.
        super(bindingComponent, root, 1, (CodeEditText) bindings[5], (TitleToolbar) bindings[3], (WeFontTextView) bindings[4], (WeFontTextView) bindings[1], (WeFontTextView) bindings[2], (CountDownTextView) bindings[7], (WeFontTextView) bindings[6]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        iconView.setTag(null);
        labelView.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (28 == variableId) {
            setCheckedState((ObservableBoolean) value);
        } else if (102 == variableId) {
            setLabel((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean object_ = (ObservableBoolean) object;
                return markFieldDirty(fieldId);
            }
        }
        return false;
    }

    /**
     * ObservableBoolean reports its changes with field id 0. Only that id sets bit 0 and returns
     * true, which asks for a rebind; any other id leaves the flags unchanged.
     */
    public final boolean markFieldDirty(int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= (1L << 0L);
                }
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= (1 << 1);
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        boolean checkedStateGet = false;
        ObservableBoolean checkedState = this.checkedState;

        // Mask 0x5 covers bit 0 (checked state) and bit 2 (full rebind). With a null state, the
        // icon is shown unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            if (checkedState != null) {
                checkedStateGet = checkedState.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setIconChecked(this.iconView, checkedStateGet);
        }
        // Mask 0x6 covers bit 1 (label) and bit 2. A null or empty label is shown as an empty
        // string.
        if ((dirtyFlags & 0x6L) != 0) {
            TextView view = this.labelView;
            if (TextUtils.isEmpty(label)) {
                view.setText("");
            } else {
                view.setText(label);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setCheckedState(ObservableBoolean state) {
        // Registering under local field 0 moves change listening from any earlier state to this
        // one, and onFieldChange depends on that index.
        updateRegistration(0, state);
        this.checkedState = state;
        synchronized (this) {
            dirtyFlags |= (1 << 0);
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

}

/*
 * Binds the code-entry layout to one ObservableBoolean that drives the enabled state of
 * primaryText. setEnabledState registers the observable, marks it dirty and requests a rebind.
 * Later set() calls on the observable reach onFieldChange, which marks the same bit.
 * executeBindings then takes and clears the dirty bits under the object lock, reads the flag only
 * when its bit or the full-invalidate bit is set, and applies it to the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.lwjfork.code.CodeEditText;

public class CodeEditLayoutBinding extends CodeEditBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids to slots in the bindings array from mapBindings. Slots 0 and 1 are absent
     * here, so mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v6, 2);
        viewIdMap.put(R.id.a1s, 3);
        viewIdMap.put(R.id.ha, 4);
        viewIdMap.put(R.id.vj, 5);
        viewIdMap.put(R.id.vk, 6);
    }

    /**
     * Bit 0x1 means enabledState or its value changed, and 0x4 means rebind everything. The
     * initial -1 sets every bit until the constructor's invalidateAll overwrites it with 0x4.
     */
    public long dirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;

    public CodeEditLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, primaryText at 1 and the five mapped ids at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    // Takes the views mapped once by the public constructor
    private CodeEditLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot, index 0, that
        // setEnabledState registers.
        super(bindingComponent, root, 1
                , (CodeEditText) bindings[4]
                , (TitleToolbar) bindings[2]
                , (WeFontTextView) bindings[5]
                , (WeFontTextView) bindings[6]
                , (WeFontTextView) bindings[1]
                , (WeFontTextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tags are cleared once the views are resolved.
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int  variableId, Object object) {
        switch (variableId) {
            case 62:
                setEnabledState((ObservableBoolean) object);
                break;
            // Id 94 is accepted and reported as handled, but its value is not stored anywhere.
            case 94: {
                String value = (String) object;
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int  localFieldId, Object object, int  fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean observable = (ObservableBoolean) object;
                // Only local field 0 exists, the enabledState observable.
                return onChangeEnabledState(fieldId);
        }
        return false;
    }

    public final boolean onChangeEnabledState(int  fieldId) {
        // Field id 0 is a change of the whole observable, which is what ObservableBoolean.set
        // reports. Any other id is ignored and returns false.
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
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean enabledState = this.enabledState;
        boolean enabledStateValue = false;

        // The mask 0x5 covers the enabledState bit and the full-invalidate bit. For example, just
        // after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so the flag is read. A
        // null enabledState leaves the value false.
        if ((dirtyFlags & 0x5L) != 0) {

            if (enabledState != null) {
                // read enabledState.get()
                enabledStateValue = enabledState.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.primaryText.setEnabled(enabledStateValue);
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
            // This assigns rather than ORs, replacing any pending bits with the full-invalidate
            // bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setEnabledState(ObservableBoolean enabledState) {
        // Registering at slot 0 moves the change listener from any previous observable to this
        // one, so later set() calls reach onFieldChange.
        updateRegistration(0, enabledState);
        this.enabledState = enabledState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

}

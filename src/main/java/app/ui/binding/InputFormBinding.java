/*
 * Binds an input form to two ObservableBooleans declared in its base class. emptyFlag is sent to
 * BindingAdapters.setFlag for two views, once as its value and once inverted. activeFlag is
 * inverted before it is sent for hintView. Setters and onFieldChange set dirty bits, and
 * executeBindings reads each flag only when its bit or the full-invalidate bit 0x4 is set, then
 * passes the results to the adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.FixedTextInputEditText;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import common.util.BindingAdapters;

public class InputFormBinding extends TabFormBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids for slots 4 to 13; slots 0 to 3 come from binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v6, 4);
        viewIdMap.put(R.id.vi, 5);
        viewIdMap.put(R.id.u2, 6);
        viewIdMap.put(R.id.uv, 7);
        viewIdMap.put(R.id.gx, 8);
        viewIdMap.put(R.id.g9, 9);
        viewIdMap.put(R.id.uw, 10);
        viewIdMap.put(R.id.h_, 11);
        viewIdMap.put(R.id.a2c, 12);
        viewIdMap.put(R.id.a1x, 13);
    }

    /**
     * Bits: 0x1 emptyFlag, 0x2 activeFlag, 0x4 rebind everything. The initial -1 is replaced by
     * 0x4 in the constructor.
     */
    public long dirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;
    public final RelativeLayout secondaryLayout;
    public final TextInputLayout inputLayout;

    public InputFormBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, 0 to 13, covering the tagged views and the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    // Takes the views mapped once by the public constructor
    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for emptyFlag and 1 for activeFlag, matching the setters and
        // onFieldChange.
        super(bindingComponent, root, 2
                , (FixedTextInputEditText) bindings[9]
                , (FixedTextInputEditText) bindings[8]
                , (FixedTextInputEditText) bindings[11]
                , (TabLayout) bindings[6]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[10]
                , (TitleToolbar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
        );
        // The root, secondaryLayout and inputLayout are tag-resolved views held only by this
        // class. Their tags and the one on hintView are cleared after lookup.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (RelativeLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[3];
        this.inputLayout.setTag(null);
        this.hintView.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int  variableId, Object object) {
        // Ids 22 and 64 choose the setter; any other id returns false.
        switch (variableId) {
            case 22:
                setEmptyFlag((ObservableBoolean) object);
                break;
            case 64:
                setActiveFlag((ObservableBoolean) object);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int  localFieldId, Object object, int  fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeEmptyFlag(fieldId);
            }
            case 1: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeActiveFlag(fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0, a whole-value change, marks emptyFlag dirty.
     */
    public final boolean onChangeEmptyFlag(int  fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeActiveFlag(int  fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the pending bits atomically so concurrent changes go to the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean emptyFlag = this.emptyFlag;
        ObservableBoolean activeFlag = this.activeFlag;
        boolean emptyFlagValue = false;
        boolean notEmptyFlag = false;
        boolean activeFlagValue = false;

        // Both derived values come from one read. For example, a null emptyFlag gives
        // emptyFlagValue false and notEmptyFlag true.
        if ((dirtyFlags & 0x5L) != 0) {

            if (emptyFlag != null) {
                // read emptyFlag.get()
                emptyFlagValue = emptyFlag.get();
            }

            // read !(emptyFlag.get())
            notEmptyFlag = !(emptyFlagValue);
        }
        // The value is flipped in place, so what reaches hintView is the inverse of activeFlag. An
        // active true sends false, and a null activeFlag sends true.
        if ((dirtyFlags & 0x6L) != 0) {

            if (activeFlag != null) {
                // read activeFlag.get()
                activeFlagValue = activeFlag.get();
            }

            // read !(activeFlag.get())
            activeFlagValue ^= true;
        }
        // secondaryLayout and inputLayout always receive opposite values from the same emptyFlag
        // read.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setFlag(this.secondaryLayout, notEmptyFlag);
            BindingAdapters.setFlag(this.inputLayout, (emptyFlagValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setFlag(this.hintView, (activeFlagValue));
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
            // Overwrites pending bits with 0x4, which both masks 0x5 and 0x6 include.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setEmptyFlag(ObservableBoolean emptyFlag) {
        // Slot 0 moves the listener to the new emptyFlag; id 22 matches setVariable.
        updateRegistration(0, emptyFlag);
        this.emptyFlag = emptyFlag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setActiveFlag(ObservableBoolean activeFlag) {
        // Slot 1 moves the listener to the new activeFlag; id 64 matches setVariable.
        updateRegistration(1, activeFlag);
        this.activeFlag = activeFlag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

}

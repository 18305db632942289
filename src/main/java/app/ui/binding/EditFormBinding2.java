/*
 * Binds two ObservableBoolean variables to a form layout: the enabled flag drives actionButton's
 * enabled state and the selected flag drives tabView's selected state. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of
 * those bits and updates only the views whose bits are set. Bit 0x1 marks the enabled flag, 0x2
 * the selected flag and 0x4 a full refresh from invalidateAll, so each view's mask includes 0x4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

import androidx.databinding.DataBindingComponent;

public class EditFormBinding2 extends EditFormBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 8 of the bindings array. Slots 1 and 2 are absent here
        // because mapBindings finds those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 3);
        sViewsWithIds.put(R.id.vu, 4);
        sViewsWithIds.put(R.id.mc, 5);
        sViewsWithIds.put(R.id.fj, 6);
        sViewsWithIds.put(R.id.gy, 7);
        sViewsWithIds.put(R.id.yw, 8);
    }

    public final RelativeLayout rootLayout;

    // bit mask of the bindings still to run
    public long mDirtyFlags = -1L;
    public EditFormBinding2(DataBindingComponent bindingCompoent, View root) {
        this(bindingCompoent, root, mapBindings(bindingCompoent, root, 9, sIncludes, sViewsWithIds));
    }

    private EditFormBinding2(DataBindingComponent bindingCompoent, View root, Object[] bindings) {
        super(bindingCompoent, root, 2, (TextView) bindings[1],
                (ForbidEmojiEditText) bindings[6],
                (ForbidEmojiEditText) bindings[7],
                (LinearLayout) bindings[5],
                (TitleToolbar) bindings[3],
                (WeFontTextView) bindings[4],
                (WeFontTextView) bindings[8],
                (WeFontTextView) bindings[2]);
        // Clears the binding tags now that the tagged views have been mapped into fields.
        this.tabView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Marks a full refresh, so the first executeBindings sets both views even before any
        // variable is supplied.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = false;
        ObservableBoolean enabledFlag = null;
        ObservableBoolean selectedFlag = null;
        boolean selected = false;

        enabledFlag = this.enabledFlag;
        selectedFlag = this.selectedFlag;

        // Mask 0x5 is the enabled bit 0x1 plus the refresh bit 0x4. A null flag leaves enabled
        // false, so the button is set disabled.
        if ((dirtyFlags & 0x5L) != 0) {

            if (enabledFlag != null) {
                enabled = enabledFlag.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (selectedFlag != null) {
                selected = selectedFlag.get();
            }
        }
        // Example: after only setSelectedFlag the flags are 0x2. 0x2 & 0x6 is nonzero, so tabView
        // updates, while 0x2 & 0x5 is 0 and the button is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tabView.setSelected(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setEnabled(enabled);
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
            // Replaces rather than ORs the flags: 0x4 alone selects every view, because each
            // update mask includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        case 62:
            setEnabledFlag((ObservableBoolean) variable);
            return true;
        case 27:
            setSelectedFlag((ObservableBoolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedFlag(ObservableBoolean selectedFlag) {
        // Registers the observable in local field slot 1, so its changes reach onFieldChange with
        // localFieldId 1.
        updateRegistration(1, selectedFlag);
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the enabled flag registered by setEnabledFlag, and 1 is the selected flag.
        switch (localFieldId) {
        case 0: {
            ObservableBoolean changed = (ObservableBoolean) object;
            return onEnabledFlagChanged(fieldId);
        }
        case 1: {
            ObservableBoolean changed = (ObservableBoolean) object;
            return onSelectedFlagChanged(fieldId);
        }
        }
        return false;
    }

    public final boolean onEnabledFlagChanged(int fieldId) {
        // Only a whole-observable change marks the enabled bit. Other field ids return false and
        // cause no rebind.
        switch (fieldId) {
        // field id 0: the whole observable changed
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    public final boolean onSelectedFlagChanged(int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void setEnabledFlag(ObservableBoolean enabledFlag) {
        // Slot 0 matches case 0 in onFieldChange.
        updateRegistration(0, enabledFlag);
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(62);
        super.requestRebind();
    }

}

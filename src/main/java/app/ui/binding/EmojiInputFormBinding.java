/*
 * Binds the two-field form to three ObservableBooleans, each driving one view. selectedFlag sets
 * the selected state of firstLabel, highlightFlag sets the selected state of secondLabel, and
 * enabledFlag enables confirmButton. Each setter registers its observable in its own local slot,
 * sets its own dirty bit and requests a rebind. onFieldChange routes later value changes to the
 * matching onChange method. executeBindings snapshots the bits and updates only the views whose
 * bit, or the shared full-invalidate bit 0x8, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public class EmojiInputFormBinding extends EmojiInputBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids for slots 4 to 9; slots 0 to 3 are found through the views' binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v6, 4);
        viewIdMap.put(R.id.vu, 5);
        viewIdMap.put(R.id.de, 6);
        viewIdMap.put(R.id.gy, 7);
        viewIdMap.put(R.id.df, 8);
        viewIdMap.put(R.id.g0, 9);
    }

    /**
     * Bits: 0x1 enabledFlag, 0x2 selectedFlag, 0x4 highlightFlag, 0x8 rebind everything. The
     * initial -1 is replaced by 0x8 in the constructor.
     */
    public long dirtyFlags = -1L;

    // views
    public final RelativeLayout rootLayout;

    public EmojiInputFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    // Takes the views mapped once by the public constructor
    private EmojiInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for enabledFlag, 1 for selectedFlag and 2 for highlightFlag. These
        // indices must match updateRegistration in the setters and the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (ForbidEmojiEditText) bindings[9]
                , (ForbidEmojiEditText) bindings[7]
                , (TitleToolbar) bindings[4]
                , (WeFontTextView) bindings[5]
                , (WeFontTextView) bindings[3]
        );
        // Clears the binding tags on the tagged views now that they are resolved.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int  variableId, Object object) {
        // Variable ids 62, 17 and 19 pick the setter. Any other id returns false to report that
        // this layout does not use it.
        switch (variableId) {
            case 62:
                setEnabledFlag((ObservableBoolean) object);
                break;
            case 17:
                setSelectedFlag((ObservableBoolean) object);
                break;
            case 19:
                setHighlightFlag((ObservableBoolean) object);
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
                return onChangeEnabledFlag(fieldId);
            }
            case 1: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeSelectedFlag(fieldId);
            }
            case 2: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onChangeHighlightFlag(fieldId);
            }
        }
        return false;
    }

    /**
     * Like the other two onChange methods, this reacts only to field id 0, the whole-value change,
     * and ORs in its own bit under the lock.
     */
    public final boolean onChangeEnabledFlag(int  fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelectedFlag(int  fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHighlightFlag(int  fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so changes made while views are
        // updated schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean enabledFlag = this.enabledFlag;
        ObservableBoolean selectedFlag = this.selectedFlag;
        ObservableBoolean highlightFlag = this.highlightFlag;
        boolean enabledFlagValue = false;
        boolean selectedFlagValue = false;
        boolean highlightFlagValue = false;

        // Each mask is one flag bit plus 0x8. For example, when only selectedFlag changes the
        // flags are 0x2: 0x2 & 0xa is nonzero, so selectedFlag is read, while 0x2 & 0x9 and 0x2 &
        // 0xc are zero, so the other two observables are not read.
        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (enabledFlag != null) {
                    // read enabledFlag.get()
                    enabledFlagValue = enabledFlag.get();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedFlag != null) {
                    // read selectedFlag.get()
                    selectedFlagValue = selectedFlag.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (highlightFlag != null) {
                    // read highlightFlag.get()
                    highlightFlagValue = highlightFlag.get();
                }
            }
        }
        // Views are written only after all reads, using the same masks. A null observable leaves
        // its value false, which unselects the label or disables the button.
        if ((dirtyFlags & 0xaL) != 0) {

            this.firstLabel.setSelected((selectedFlagValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.secondLabel.setSelected((highlightFlagValue));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.confirmButton.setEnabled(enabledFlagValue);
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
            // This overwrites the flags with the full-invalidate bit, which is included in every
            // mask, so the next pass refreshes all three views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setEnabledFlag(ObservableBoolean enabledFlag) {
        // Slot 0 moves the listener from any earlier enabled observable to this one.
        updateRegistration(0, enabledFlag);
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setSelectedFlag(ObservableBoolean selectedFlag) {
        // Slot 1 for selectedFlag; notifyPropertyChanged uses 17, the same id setVariable accepts.
        updateRegistration(1, selectedFlag);
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setHighlightFlag(ObservableBoolean highlightFlag) {
        // Slot 2 for highlightFlag, announced with id 19.
        updateRegistration(2, highlightFlag);
        this.highlightFlag = highlightFlag;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

}

/*
 * Binds the three ObservableBoolean flags of ToolbarBaseBinding to a RelativeLayout-rooted
 * toolbar. One flag drives the enabled state of textAction, one the selected state of actionText,
 * and one the toolbar title, chosen from two string resources. Setters register the observable in
 * a change slot, store it, set a dirty bit and request a rebind, and onFieldChange maps later
 * value changes from each slot onto the same bit. executeBindings takes and clears the bits under
 * a lock and updates only views whose bit, or the full-refresh bit 0x10, is set. Setters map to
 * fields and bits as follows: setFirstFlag to secondFlag and 0x1, setSecondFlag to thirdFlag and
 * 0x2, setThirdFlag to firstFlag and 0x4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;

@SuppressWarnings("unchecked")
public class ToolbarRelativeBinding extends ToolbarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 4 and 5 are found by id; slots 0 to 3 are tagged views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dd, 4);
        sViewsWithIds.put(R.id.gl, 5);
    }

    public ToolbarRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private ToolbarRelativeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one for each flag, matching the ids 0 to 2 used in the setters and
        // onFieldChange.
        super(bindingComponent, root, 3,
                (android.widget.TextView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[5],
                (com.ixbevan.stars.tabbar.TitleToolbar) bindings[1],
                (com.ixbevan.stars.views.WeFontTextView) bindings[3]);
        this.actionText.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.tabToolbar.setTag(null);
        this.textAction.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x10, which every mask in executeBindings includes, so the first pass
        // binds all three views, with null flags read as false.
        invalidateAll();
    }


    public final android.widget.RelativeLayout relativeLayout;

    // Bits of the bindings that still have to be re-run; every bit is set at first.
    public long dirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 62, 27 and 28 go to the first, second and third flag setters; any other id returns
        // false.
        boolean variableSet = true;
        if (11 == variableId) {
            // Accepted, but no view is bound to this variable.
            String Title = (String) variable;
        } else if (62 == variableId) {
            setFirstFlag((androidx.databinding.ObservableBoolean) variable);
        } else if (27 == variableId) {
            setSecondFlag((androidx.databinding.ObservableBoolean) variable);
        } else if (28 == variableId) {
            setThirdFlag((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is registered by setFirstFlag, so a change there marks bit 0x1, the bit
     * executeBindings reads for secondFlag and textAction.
     */
    public final boolean onChangeThirdFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 comes from setSecondFlag; bit 0x2 drives thirdFlag and actionText.
     */
    public final boolean onChangeFirstFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 comes from setThirdFlag; bit 0x4 drives firstFlag and the toolbar title.
     */
    public final boolean onChangeSecondFlag(int fieldId) {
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
        long localDirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during binding raises a new bit for the
        // next pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ObservableFourth = secondFlag;
        androidx.databinding.ObservableBoolean ObservableIsDone = thirdFlag;
        String tabToolbarAndroidStringResource = null;
        androidx.databinding.ObservableBoolean ObservableThird = firstFlag;
        boolean Third = false;
        boolean IsDone = false;
        boolean Fourth = false;
        // Mask 0x11 is bit 0x1 plus the full-refresh bit 0x10; a null observable reads as false.
        long agg0 = localDirtyFlags & 0x11L;
        if (agg0 != 0) {
            if (ObservableFourth != null) {
                Fourth = ObservableFourth.get();
            }
        }

        // Mask 0x12 pairs bit 0x2 with 0x10.
        long agg1 = localDirtyFlags & 0x12L;
        if (agg1 != 0) {
            if (ObservableIsDone != null) {
                IsDone = ObservableIsDone.get();
            }
        }

        // Mask 0x14 pairs bit 0x4 with 0x10; the title string is resolved only when this step
        // runs.
        long agg2 = localDirtyFlags & 0x14L;
        if (agg2 != 0) {
            if (ObservableThird != null) {
                Third = ObservableThird.get();
            }


            if ((localDirtyFlags & 0x14L) != 0) {
                if (Third) {
                    localDirtyFlags |= 0x40L;
                } else {
                    localDirtyFlags |= 0x20L;
                }
            }
            // Example: firstFlag true picks R.string.dr, while false or a null observable picks
            // R.string.du.
            tabToolbarAndroidStringResource = this.tabToolbar.getResources().getString(Third ? R.string.dr : R.string.du);
        }

        // Views are written after all reads, each under the mask of its value; after only
        // setSecondFlag the flags are 0x2, so only actionText is updated.
        if (agg1 != 0) {
            this.actionText.setSelected(IsDone);
        }
        if (agg2 != 0) {
            this.tabToolbar.setTitle(tabToolbarAndroidStringResource);
        }
        if (agg0 != 0) {
            this.textAction.setEnabled(Fourth);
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
            // 0x10 alone selects every binding step, so assigning the value is enough.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot each setter registered rather than the method names; slot 0 holds
        // setFirstFlag's observable.
        switch (localFieldId) {
            case 0:
                return onChangeThirdFlag(fieldId);
            case 1:
                return onChangeFirstFlag(fieldId);
            case 2:
                return onChangeSecondFlag(fieldId);
        }
        return false;
    }

    @Override
    public void setFirstFlag(@Nullable androidx.databinding.ObservableBoolean FirstFlag) {
        updateRegistration(0, FirstFlag);
        // Stored in secondFlag, which executeBindings reads under bit 0x1 for textAction.
        this.secondFlag = FirstFlag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setSecondFlag(@Nullable androidx.databinding.ObservableBoolean SecondFlag) {
        updateRegistration(1, SecondFlag);
        // Stored in thirdFlag, which is read under bit 0x2 for actionText.
        this.thirdFlag = SecondFlag;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setThirdFlag(@Nullable androidx.databinding.ObservableBoolean ThirdFlag) {
        updateRegistration(2, ThirdFlag);
        // Stored in firstFlag, which is read under bit 0x4 for the toolbar title.
        this.firstFlag = ThirdFlag;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

}

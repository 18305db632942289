/*
 * Binds the three ObservableBoolean selection flags of FilterPanelBinding to the selected state of
 * labelMax, labelMaxTwo and labelMin in a RelativeLayout-rooted panel. Each setter registers the
 * observable in a change slot, stores it, sets a dirty bit and requests a rebind, and
 * onFieldChange maps later value changes from those slots onto the same bits. executeBindings
 * takes and clears the bits under a lock and updates only the labels whose bit, or the
 * full-refresh bit 0x8, is set. Setters pair with fields and bits as follows: setFirstSelected
 * with firstSelected and 0x1, setSecondSelected with thirdSelected and 0x2, setThirdSelected with
 * secondSelected and 0x4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;

@SuppressWarnings("unchecked")
public class RelativeFilterPanelBinding extends FilterPanelBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 4 to 11 are found by view id; slots 0 to 3 are tagged views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v6, 4);
        sViewsWithIds.put(R.id.dd, 5);
        sViewsWithIds.put(R.id.go, 6);
        sViewsWithIds.put(R.id.de, 7);
        sViewsWithIds.put(R.id.gn, 8);
        sViewsWithIds.put(R.id.df, 9);
        sViewsWithIds.put(R.id.gm, 10);
        sViewsWithIds.put(R.id.zo, 11);
    }

    public RelativeFilterPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    private RelativeFilterPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observable slot for each selection flag, matching the slot ids 0, 1 and 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[10],
                (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[8],
                (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[6],
                (com.ixbevan.stars.tabbar.TitleToolbar) bindings[4],
                (com.ixbevan.stars.views.WeFontTextView) bindings[11]);
        this.labelMax.setTag(null);
        this.labelMaxTwo.setTag(null);
        this.labelMin.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x8, which every mask in executeBindings includes, so the first pass
        // sets all three labels; flags that are still null give false.
        invalidateAll();
    }


    public final android.widget.RelativeLayout relativeLayout;

    // Bits of the bindings that still have to be re-run; every bit is set at first.
    public long dirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes ids 16, 17 and 19 to the matching setter; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (16 == variableId) {
            setFirstSelected((androidx.databinding.ObservableBoolean) variable);
        } else if (17 == variableId) {
            setSecondSelected((androidx.databinding.ObservableBoolean) variable);
        } else if (19 == variableId) {
            setThirdSelected((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called through onFieldChange for slot 0. fieldId 0 means the whole observable changed; any
     * other id is ignored and reported as not handled.
     */
    public final boolean onChangeFirstSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered by setSecondSelected, so this marks bit 0x2, which executeBindings
     * reads for thirdSelected and labelMaxTwo.
     */
    public final boolean onChangeSecondSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered by setThirdSelected; bit 0x4 drives secondSelected and labelMin.
     */
    public final boolean onChangeThirdSelected(int fieldId) {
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
        // Snapshot and clear under the lock, so changes arriving during binding raise new bits for
        // the next pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ObservableOnSelected = firstSelected;
        androidx.databinding.ObservableBoolean ObservableThreeSelected = thirdSelected;
        androidx.databinding.ObservableBoolean ObservableTwoSelected = secondSelected;
        boolean FirstSelected = false;
        boolean ThreeSelected = false;
        boolean TwoSelected = false;

        // Mask 0x9 is bit 0x1 plus the full-refresh bit 0x8; a null observable leaves the value
        // false.
        long agg0 = localDirtyFlags & 0x9L;
        if (agg0 != 0) {
            if (ObservableOnSelected != null) {
                FirstSelected = ObservableOnSelected.get();
            }
        }

        // Mask 0xa pairs bit 0x2 with 0x8. Example: after only onChangeSecondSelected the flags
        // are 0x2, so masks 0x9 and 0xc give 0 and only labelMaxTwo is updated.
        long agg1 = localDirtyFlags & 0xaL;
        if (agg1 != 0) {
            if (ObservableThreeSelected != null) {
                ThreeSelected = ObservableThreeSelected.get();
            }
        }

        // Mask 0xc pairs bit 0x4 with 0x8.
        long agg2 = localDirtyFlags & 0xcL;
        if (agg2 != 0) {
            if (ObservableTwoSelected != null) {
                TwoSelected = ObservableTwoSelected.get();
            }
        }

        // Views are written only after all values are read, each guarded by the same mask as its
        // read.
        if (agg0 != 0) {
            this.labelMax.setSelected(FirstSelected);
        }
        if (agg1 != 0) {
            this.labelMaxTwo.setSelected(ThreeSelected);
        }
        if (agg2 != 0) {
            this.labelMin.setSelected(TwoSelected);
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
            // 0x8 alone selects every binding step, so assigning the value is enough.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of updateRegistration in the three setters.
        switch (localFieldId) {
            case 0:
                return onChangeFirstSelected(fieldId);
            case 1:
                return onChangeSecondSelected(fieldId);
            case 2:
                return onChangeThirdSelected(fieldId);
        }
        return false;
    }

    @Override
    public void setFirstSelected(@Nullable androidx.databinding.ObservableBoolean OnSelected) {
        // updateRegistration points slot 0 at this observable, so its later value changes reach
        // onFieldChange as slot 0.
        updateRegistration(0, OnSelected);
        this.firstSelected = OnSelected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSecondSelected(@Nullable androidx.databinding.ObservableBoolean TwoSelected) {
        updateRegistration(1, TwoSelected);
        // Stored in thirdSelected, the field that executeBindings reads under bit 0x2 for
        // labelMaxTwo.
        this.thirdSelected = TwoSelected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setThirdSelected(@Nullable androidx.databinding.ObservableBoolean ThreeSelected) {
        updateRegistration(2, ThreeSelected);
        // Stored in secondSelected, which executeBindings reads under bit 0x4 for labelMin.
        this.secondSelected = ThreeSelected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

}

/*
 * Data binding that enables or disables three TextViews, for legal, cashier and shop, from three
 * ObservableBoolean variables. Each setter or observed change sets one dirty bit: 0x1 legal, 0x2
 * cashier, 0x4 shop, with 0x8 for a full invalidate. executeBindings takes and clears the bits
 * under a lock, reads each boolean whose own bit or the full bit is set, and applies it to the
 * matching view. A null variable counts as false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;

public class ActCertificationBinding extends CertificationStep0Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 are found by view id; the other slots come from binding tags, and the 6
        // passed to mapBindings is the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 4);
        sViewsWithIds.put(R.id.zo, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActCertificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActCertificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: slots 0, 1 and 2 observe the legal, cashier and shop
        // booleans through updateRegistration.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TitleToolbar) bindings[4]
            );
        // The bound text views and the root have their tags cleared once mapBindings has located
        // them.
        this.cashierText.setTag(null);
        this.legalText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit no setter uses, and every mask in executeBindings includes it, so
                // invalidateAll refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value that is not an ObservableBoolean throws
        // ClassCastException.
        if (45 == variableId) {
            setLegalEnabled((ObservableBoolean) variable);
        }
        else if (9 == variableId) {
            setCashierEnabled((ObservableBoolean) variable);
        }
        else if (77 == variableId) {
            setShopEnabled((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegalEnabled(@Nullable ObservableBoolean LegalEnabled) {
        // Moves observation of local field 0 to the new object, so later changes to its value
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, LegalEnabled);
        this.mLegalEnabled = LegalEnabled;
        synchronized(this) {
            // Sets the legal bit under the lock before requestRebind, so the next pass re-reads
            // the legal value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCashierEnabled(@Nullable ObservableBoolean CashierEnabled) {
        // Same steps as setLegalEnabled, using slot 1, bit 0x2 and id 9.
        updateRegistration(1, CashierEnabled);
        this.mCashierEnabled = CashierEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setShopEnabled(@Nullable ObservableBoolean ShopEnabled) {
        // Same steps again, using slot 2, bit 0x4 and id 77.
        updateRegistration(2, ShopEnabled);
        this.mShopEnabled = ShopEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the framework
        // a rebind is needed, and any other slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeLegalEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCashierEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShopEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegalEnabled(ObservableBoolean LegalEnabled, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how an ObservableBoolean reports
        // set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCashierEnabled(ObservableBoolean CashierEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopEnabled(ObservableBoolean ShopEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The false defaults stand in for a null variable, so a view whose variable is null ends
        // up disabled.
        boolean legalEnabledGet = false;
        ObservableBoolean legalEnabled = mLegalEnabled;
        boolean cashierEnabledGet = false;
        ObservableBoolean cashierEnabled = mCashierEnabled;
        boolean shopEnabledGet = false;
        ObservableBoolean shopEnabled = mShopEnabled;

        // 0x9 is legal's 0x1 plus the full bit 0x8; likewise 0xa is 0x2 plus 0x8, and 0xc is 0x4
        // plus 0x8. Example: after setCashierEnabled alone the flags are 0x2. Then 0x2 and 0x9
        // gives 0, 0x2 and 0xa gives 2, and 0x2 and 0xc gives 0, so only the cashier value is
        // read.
        if ((dirtyFlags & 0x9L) != 0) {
                if (legalEnabled != null) {
                    legalEnabledGet = legalEnabled.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (cashierEnabled != null) {
                    cashierEnabledGet = cashierEnabled.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (shopEnabled != null) {
                    shopEnabledGet = shopEnabled.get();
                }
        }
        // Views are written after all the reads, each under the same mask as its read, so a view
        // changes only when its value was just read.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cashierText.setEnabled(cashierEnabledGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.legalText.setEnabled(legalEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.shopText.setEnabled(shopEnabledGet);
        }
    }
    /**
     * Every bit is set at field initialisation; the constructor's invalidateAll then replaces them
     * with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}

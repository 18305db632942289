/*
 * Shows one PersonalAccountBankInfo record: bank name, card number, account name and address as
 * text, plus SWIFT and IBAN rows that are hidden when their value is empty. setBankInfo stores the
 * record, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the dirty
 * bits under the object lock. Only when the record bit or the full-refresh bit is set does it read
 * the record and push its fields to the views.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.PersonalAccountBankInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public class BankAccountBinding extends BankAccountBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 9 holds the view with id v6, which the private constructor casts to TitleToolbar; the
     * other slots are filled by mapBindings from the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v6, 9);
    }

    // views
    public final LinearLayout rootLayout;
    public final WeFontTextView bankNameView;
    public final WeFontTextView bankCardNoView;
    public final WeFontTextView accountNameView;
    public final WeFontTextView bankAddressView;

    public final WeFontTextView swiftCodeTitleView;
    public final WeFontTextView swiftCodeView;
    public final WeFontTextView ibanTitleView;
    public final WeFontTextView ibanView;

    /**
     * Pending-change bits: 0x1 and 0x2 for observed fields 0 and 1, 0x4 for a new bank record, 0x8
     * for a full refresh. Every bit is set until the constructor's invalidateAll replaces the
     * value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public BankAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, one more than the highest index 9 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared between the super call and this class
    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching the two ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (TitleToolbar) bindings[9]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.bankNameView = (WeFontTextView) bindings[1];
        this.bankNameView.setTag(null);
        this.bankCardNoView = (WeFontTextView) bindings[2];
        this.bankCardNoView.setTag(null);
        this.accountNameView = (WeFontTextView) bindings[3];
        this.accountNameView.setTag(null);
        this.bankAddressView = (WeFontTextView) bindings[4];
        this.bankAddressView.setTag(null);

        this.swiftCodeTitleView = (WeFontTextView) bindings[5];
        this.swiftCodeTitleView.setTag(null);
        this.swiftCodeView = (WeFontTextView) bindings[6];
        this.swiftCodeView.setTag(null);
        this.ibanTitleView = (WeFontTextView) bindings[7];
        this.ibanTitleView.setTag(null);
        this.ibanView = (WeFontTextView) bindings[8];
        this.ibanView.setTag(null);

        // Storing this binding on the root under R.id.dataBinding lets it be looked up again from
        // the root view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // The first bind runs with mBankInfo still null, so every text gets null and both optional
        // rows are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit; 0x8 falls inside the 0xc mask, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for ids 13, 62 and 27 and false for any other; 13 goes to setBankInfo. A
        // value of another type makes the cast throw ClassCastException.
        if (13 == variableId) {
            setBankInfo((PersonalAccountBankInfo) variable);
        } else if (62 == variableId) {
            ObservableBoolean isClick = (ObservableBoolean) variable;
        } else if (27 == variableId) {
            ObservableBoolean hasSlideMenu = (ObservableBoolean) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter running during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean isSwiftCodeEmpty = false;

        boolean isIbanEmpty = false;
        String bankAddress = null;
        String swiftCode = null;
        String accountName = null;
        String ibanNo = null;
        String bankCardNo = null;
        String bankName = null;
        PersonalAccountBankInfo bankInfo = mBankInfo;
        // 0xc is 0x4 | 0x8. Example: after setBankInfo the flags are 0x4, and 0x4 & 0xc = 0x4, so
        // the views update; flags of 0x1 alone give 0 and nothing is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            if (bankInfo != null) {
                bankAddress = bankInfo.bankAddress;
                swiftCode = bankInfo.swiftCode;
                accountName = bankInfo.accountName;
                ibanNo = bankInfo.ibanNo;
                bankCardNo = bankInfo.bankCardNo;
                bankName = bankInfo.bankName;
            }


            // TextUtils.isEmpty is true for null and for "", so a null record or a blank code
            // hides that row.
            isSwiftCodeEmpty = TextUtils.isEmpty(swiftCode);
            isIbanEmpty = TextUtils.isEmpty(ibanNo);

        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setText(this.bankNameView, bankName);
            TextBindingAdapter.setText(this.bankCardNoView, bankCardNo);
            TextBindingAdapter.setText(this.accountNameView, accountName);
            TextBindingAdapter.setText(this.bankAddressView, bankAddress);

            // Each optional row's title and value are hidden from the same flag, so a label never
            // shows without its value.
            BindingAdapters.setGone(this.swiftCodeTitleView, isSwiftCodeEmpty);
            TextBindingAdapter.setText(this.swiftCodeView, swiftCode);
            BindingAdapters.setGone(this.swiftCodeView, isSwiftCodeEmpty);
            BindingAdapters.setGone(this.ibanTitleView, isIbanEmpty);
            TextBindingAdapter.setText(this.ibanView, ibanNo);
            BindingAdapters.setGone(this.ibanView, isIbanEmpty);

        }
    }

    @Override
    public void setBankInfo(PersonalAccountBankInfo BankInfo) {
        // The record is stored before the dirty bit is set, so the pass that bit triggers reads
        // the new value.
        this.mBankInfo = BankInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners of id 13, the same id setVariable routes here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The return value tells the caller whether a dirty bit was set; ids other than 0 and 1
        // return false.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onFieldZeroChanged(fieldId);
            }
            case 1: {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onFieldOneChanged(fieldId);
            }
        }
        return false;
    }

    public final boolean onFieldZeroChanged(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the slot dirty; any other property id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onFieldOneChanged(int fieldId) {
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
}

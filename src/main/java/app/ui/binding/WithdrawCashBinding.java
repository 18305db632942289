/*
 * Binds a withdrawal form. A bank info record fills five text views, an observable agreed flag
 * shows or hides the bank layout, and the request's apply reason is bound both ways with the
 * account input. Setters store a value, set its dirty bit and request a rebind; executeBindings
 * reads and clears the bits and updates only the affected views. Text typed into the input flows
 * back through applyReasonListener, which writes into the current request without touching the
 * dirty bits. Only the agreed flag is observed, as local field 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AccountBankInfo;
import com.lornelio.malt.api.model.WithdrawCashReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.SquareImageView;
import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import support.binding.adapter.widget.text.TextBindingAdapter;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.TextChangeListener;

public class WithdrawCashBinding extends WithdrawBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids locate slots 8 to 14; the constructor casts slots 0 to 6 itself and clears their
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v6, 8);
        sViewsWithIds.put(R.id.t6, 9);
        sViewsWithIds.put(R.id.hb, 10);
        sViewsWithIds.put(R.id.ku, 11);
        sViewsWithIds.put(R.id.kv, 12);
        sViewsWithIds.put(R.id.a11, 13);
        sViewsWithIds.put(R.id.a1b, 14);
    }
    // views
    public final RelativeLayout rootLayout;
    public final WeFontTextView bankNameText;
    public final WeFontTextView bankCardNoText;
    public final WeFontTextView accountNameText;
    public final WeFontTextView swiftCodeText;
    public final WeFontTextView ibanText;
    // Inverse Binding Event Handlers
    public TextChangeListener applyReasonListener = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            // Inverse of withdrawReq.applyReason
            java.lang.String accountInputIsWithdrawCashReqRequest = TextBindingAdapter.getText(accountInput);
            // Read at call time, so the text goes into whichever request is current, not the one
            // present when the watcher was attached.
            WithdrawCashReq withdrawReq = WithdrawCashBinding.this.withdrawReq;
            // withdrawReq != null
            boolean withdrawReqNotNull = (withdrawReq) != (null);
            if (withdrawReqNotNull) {
                withdrawReq.applyReason = accountInputIsWithdrawCashReqRequest;
            }
        }
    };
    // dirty bits: 0x1 agreedState, 0x2 bankInfo, 0x4 withdrawReq, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public WithdrawCashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private WithdrawCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because only agreedState is observed; bankInfo and withdrawReq are
        // plain references.
        super(bindingComponent, root, 1
                , (EditText) bindings[10]
                , (EditText) bindings[7]
                , (SquareImageView) bindings[11]
                , (SquareImageView) bindings[12]
                , (LinearLayout) bindings[6]
                , (MaterialSpinner) bindings[9]
                , (TitleToolbar) bindings[8]
                , (WeFontTextView) bindings[13]
                , (WeFontTextView) bindings[14]
        );
        this.accountInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankNameText = (WeFontTextView) bindings[1];
        this.bankNameText.setTag(null);
        this.bankCardNoText = (WeFontTextView) bindings[2];
        this.bankCardNoText.setTag(null);
        this.accountNameText = (WeFontTextView) bindings[3];
        this.accountNameText.setTag(null);
        this.swiftCodeText = (WeFontTextView) bindings[4];
        this.swiftCodeText.setTag(null);
        this.ibanText = (WeFontTextView) bindings[5];
        this.ibanText.setTag(null);
        this.bankLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the monitor, so bits set by setters during the pass cause
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String swiftCode = null;
        boolean agreedStateGet = false;
        java.lang.String bankInfoIsWithdrawCashReqAccountName = null;
        java.lang.String bankInfoIsWithdrawCashReqIbanNo = null;
        java.lang.String bankInfoIsWithdrawCashReqBankCardNo = null;
        java.lang.String withdrawReqApplyReason = null;
        java.lang.String bankInfoIsWithdrawCashReqBankName = null;
        AccountBankInfo bankInfo = this.bankInfo;
        ObservableBoolean agreedState = this.agreedState;
        WithdrawCashReq withdrawReq = this.withdrawReq;

        // Each mask combines one input bit with the full-rebind bit 0x8: 0x9 for agreedState, 0xa
        // for bankInfo and 0xc for withdrawReq. After setBankInfo alone, dirtyFlags is 0x2: 0x2 &
        // 0xa is nonzero, so the five bank texts are rewritten, while 0x9, 0xc and 0x8 give zero
        // and the other views are left alone.
        boolean agreedStateGetMFlagDir3 = (dirtyFlags & 0x9L) != 0L;
        boolean bankInfoIsWithdrawCashReqRequestMFlagDir0123 = (dirtyFlags & 0xaL) != 0L;

        // With a null bankInfo, all five strings stay null and are still passed to setText.
        if (bankInfoIsWithdrawCashReqRequestMFlagDir0123 && bankInfo != null) {
            swiftCode = bankInfo.swiftCode;
            bankInfoIsWithdrawCashReqAccountName = bankInfo.accountName;
            bankInfoIsWithdrawCashReqIbanNo = bankInfo.ibanNo;
            bankInfoIsWithdrawCashReqBankCardNo = bankInfo.bankCardNo;
            bankInfoIsWithdrawCashReqBankName = bankInfo.bankName;
        }
        if (agreedStateGetMFlagDir3 && agreedState != null) {
            agreedStateGet = agreedState.get();
        }
        // With a null request, null is passed to setText for the input.
        if ((dirtyFlags & 0xcL) != 0 && withdrawReq != null) {
            withdrawReqApplyReason = withdrawReq.applyReason;
        }
        // The text is written before the watcher is attached later in the same pass, so on the
        // first pass no watcher is in place yet when the initial text is set.
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.accountInput, withdrawReqApplyReason);
        }
        // Only the full-rebind bit attaches the listener, so it is installed on the first pass and
        // after invalidateAll, not on every value change.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextBindingAdapter.setTextWatcher(this.accountInput, null, null, null, this.applyReasonListener);
        }
        if (bankInfoIsWithdrawCashReqRequestMFlagDir0123) {
            TextBindingAdapter.setText(this.bankNameText, bankInfoIsWithdrawCashReqBankName);
            TextBindingAdapter.setText(this.bankCardNoText, bankInfoIsWithdrawCashReqBankCardNo);
            TextBindingAdapter.setText(this.accountNameText, bankInfoIsWithdrawCashReqAccountName);
            TextBindingAdapter.setText(this.swiftCodeText, swiftCode);
            TextBindingAdapter.setText(this.ibanText, bankInfoIsWithdrawCashReqIbanNo);
        }
        // A null agreedState passes false, so the bank layout gets the not-visible state.
        if (agreedStateGetMFlagDir3) {
            BindingAdapters.setVisibleState(this.bankLayout, agreedStateGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids are 57 for agreedState, 13 for bankInfo and 66 for withdrawReq. Unknown ids
            // return false, and a value of the wrong type fails its cast.
            if (57 == variableId) {
                setAgreedState((ObservableBoolean) variable);
            }
            else if (13 == variableId) {
                setBankInfo((AccountBankInfo) variable);
            }
            else if (66 == variableId) {
                setWithdrawReq((WithdrawCashReq) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBankInfo(AccountBankInfo BankInfo) {
        // Not observed: later changes to the record's fields appear only after this setter or
        // invalidateAll runs again.
        this.bankInfo = BankInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAgreedState(ObservableBoolean AgreedState) {
        // Moves the slot 0 listener to the new observable, so changes to the old one no longer
        // mark 0x1.
        updateRegistration(0, AgreedState);
        this.agreedState = AgreedState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setWithdrawReq(WithdrawCashReq WithdrawReq) {
        // Replacing the request also changes where applyReasonListener writes, and setting 0x4
        // makes the input show the new request's apply reason.
        this.withdrawReq = WithdrawReq;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return markObservableDirty(fieldId);
        }
        return false;
    }
    public final boolean markObservableDirty(int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableBoolean reports on set. It marks
        // 0x1 and returns true so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
}

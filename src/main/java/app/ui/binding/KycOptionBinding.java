/*
 * Binds a KYC request model and a shared ObservableBoolean to a bank-details option form. Each
 * setter stores its variable, sets a dirty bit and requests a rebind: bit 0x1 is the flag, 0x2 the
 * request and 0x4 a full invalidate. executeBindings copies six request fields into four inputs
 * and two labels and sets a pair of radio buttons from the flag. Only the flag is observed, so its
 * later changes come back through onFieldChange, while edits inside the request appear only after
 * setOrgKycReq runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

import androidx.databinding.DataBindingComponent;

public class KycOptionBinding extends KycOptionBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These ids fill slots 9 to 14; slot 0 is the root, and slots 1 to 8 are found by their
     * binding tags, which the constructor clears after casting.
     */
    public static final android.util.SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.v6, 9);
        viewIdMap.put(R.id.vu, 10);
        viewIdMap.put(R.id.w1, 11);
        viewIdMap.put(R.id.ys, 12);
        viewIdMap.put(R.id.a03, 13);
        viewIdMap.put(R.id.zo, 14);
    }
    // views
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    public KycOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    private KycOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the shared flag registered at index 0. radioA comes from
        // slot 8 and radioB from slot 4.
        super(bindingComponent, root, 1
                , (ForbidEmojiEditText) bindings[7]
                , (ForbidEmojiEditText) bindings[6]
                , (ForbidEmojiEditText) bindings[3]
                , (ForbidEmojiEditText) bindings[2]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[4]
                , (TitleToolbar) bindings[9]
                , (WeFontTextView) bindings[10]
                , (WeFontTextView) bindings[11]
                , (LinearLayout) bindings[12]
                , (WeFontTextView) bindings[5]
                , (WeFontTextView) bindings[14]
                , (LinearLayout) bindings[13]
                , (WeFontTextView) bindings[1]
        );
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioA.setTag(null);
        this.radioB.setTag(null);
        this.labelA.setTag(null);
        this.labelC.setTag(null);
        // invalidateAll replaces the -1 start value with 0x4, which lies in both masks used by
        // executeBindings, so the first pass writes all texts and both radios.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shared flag registered in setSharedFlag; any other index is not
        // observed and reports no change.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean sharedFlag = (androidx.databinding.ObservableBoolean) object;
                return onChangeOptionsA(fieldId);
        }
        return false;
    }
    public final boolean onChangeOptionsA(int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean sends when set; it marks the
        // flag dirty, and returning true makes the framework schedule a rebind.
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lornelio.malt.api.model.ShopOrgKycDTOReq orgKycReq = mOrgKycReq;
        java.lang.String orgKycReqPublicBankAccount = null;
        androidx.databinding.ObservableBoolean sharedFlag = mSharedFlag;
        java.lang.String orgKycReqPublicBankName = null;
        java.lang.String orgKycReqLegalPerson = null;
        java.lang.String orgKycReqLegalBankName = null;
        java.lang.String orgKycReqLegalBankAccount = null;
        boolean notSharedFlagGet = false;
        boolean sharedFlagGet = false;
        java.lang.String orgKycReqEnterpriseName = null;
        // 0x6 means the request changed (0x2) or everything was invalidated (0x4); a null request
        // leaves all six strings null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (orgKycReq != null) {
                    // read orgKycReq.publicBankAccount
                    orgKycReqPublicBankAccount = orgKycReq.getPublicBankAccount();
                    // read orgKycReq.publicBankName
                    orgKycReqPublicBankName = orgKycReq.getPublicBankName();
                    // read orgKycReq.legalPerson
                    orgKycReqLegalPerson = orgKycReq.getLegalPerson();
                    // read orgKycReq.legalBankName
                    orgKycReqLegalBankName = orgKycReq.getLegalBankName();
                    // read orgKycReq.legalBankAccount
                    orgKycReqLegalBankAccount = orgKycReq.getLegalBankAccount();
                    // read orgKycReq.enterpriseName
                    orgKycReqEnterpriseName = orgKycReq.getEnterpriseName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (sharedFlag != null) {
                    // read sharedFlag.get()
                    sharedFlagGet = sharedFlag.get();
                }
            // read !sharedFlag.get()
            notSharedFlagGet = !sharedFlagGet;
        }
        // Mapping as coded: firstInput gets publicBankAccount, secondInput legalBankAccount,
        // thirdInput legalBankName, fourthInput publicBankName, labelA legalPerson and labelC
        // enterpriseName.
        if ((dirtyFlags & 0x6L) != 0) {
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.firstInput, orgKycReqPublicBankAccount);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.secondInput, orgKycReqLegalBankAccount);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.thirdInput, orgKycReqLegalBankName);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.fourthInput, orgKycReqPublicBankName);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.labelA, orgKycReqLegalPerson);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.labelC, orgKycReqEnterpriseName);
        }
        // The radios are complementary. Example: with the flag set to true, 0x1 & 0x5 is nonzero,
        // so radioA is unchecked and radioB checked, while 0x1 & 0x6 is zero and the texts are
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            support.binding.adapter.widget.text.TextBindingAdapter.setChecked(this.radioA, notSharedFlagGet);
            support.binding.adapter.widget.text.TextBindingAdapter.setChecked(this.radioB, sharedFlagGet);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 75 is the request and 82 the shared flag; a value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false so the caller knows it was not
        // consumed.
        boolean variableSet = true;
        if (75 == variableId) {
            setOrgKycReq((com.lornelio.malt.api.model.ShopOrgKycDTOReq) variable);
        }
        else if (82 == variableId) {
            setSharedFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrgKycReq(com.lornelio.malt.api.model.ShopOrgKycDTOReq OrgKycReq) {
        // The request is stored without registration, so only bit 0x2 causes it to be re-read;
        // notifyPropertyChanged(75) informs this binding's own listeners.
        this.mOrgKycReq = OrgKycReq;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setSharedFlag(androidx.databinding.ObservableBoolean SharedFlag) {
        // Registering at index 0 drops the listener on any previous flag and attaches one to the
        // new flag, so a later set() reaches onFieldChange; a null flag just removes the
        // registration.
        updateRegistration(0, SharedFlag);
        this.mSharedFlag = SharedFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
}

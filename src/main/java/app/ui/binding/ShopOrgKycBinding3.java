/*
 * Binds one KYC request model to five text inputs of an organisation KYC form. setOrgKycReq stores
 * the model and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads five request fields and writes them into the inputs. The request is not
 * observed, so changes made inside it after it is set appear only when setOrgKycReq or
 * invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

import androidx.databinding.DataBindingComponent;

public class ShopOrgKycBinding3 extends ShopOrgKycBaseBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These ids fill slots 6 to 8; slot 0 is the root, and slots 1 to 5 are the five inputs, found
     * by their binding tags.
     */
    public static final android.util.SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.v6, 6);
        viewIdMap.put(R.id.vu, 7);
        viewIdMap.put(R.id.zo, 8);
    }
    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public ShopOrgKycBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private ShopOrgKycBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange returns
        // false. The slots map as companyNameInput 3, addressInput 5, contactInput 4, phoneInput 2
        // and emailInput 1.
        super(bindingComponent, root, 0
                , (ForbidEmojiEditText) bindings[3]
                , (ForbidEmojiEditText) bindings[5]
                , (ForbidEmojiEditText) bindings[4]
                , (ForbidEmojiEditText) bindings[2]
                , (ForbidEmojiEditText) bindings[1]
                , (TitleToolbar) bindings[6]
                , (WeFontTextView) bindings[7]
                , (WeFontTextView) bindings[8]
        );
        this.companyNameInput.setTag(null);
        this.addressInput.setTag(null);
        this.contactInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the root is tagged with this binding, invalidateAll overwrites the -1 start value
        // with 0x2, so the first pass writes all five inputs.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setOrgKycReq call during this pass
        // is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orgKycReqLicenseNo = null;
        com.lornelio.malt.api.model.ShopOrgKycDTOReq orgKycReq = mOrgKycReq;
        java.lang.String orgKycReqLicenseAddress = null;
        java.lang.String orgKycReqEnglishName = null;
        java.lang.String orgKycReqLegalPerson = null;
        java.lang.String orgKycReqEnterpriseName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null request, all five strings stay null and null is still passed to the
                // adapter for every input.
                if (orgKycReq != null) {
                    // read orgKycReq.licenseNo
                    orgKycReqLicenseNo = orgKycReq.getLicenseNo();
                    // read orgKycReq.licenseAddress
                    orgKycReqLicenseAddress = orgKycReq.getLicenseAddress();
                    // read orgKycReq.englishName
                    orgKycReqEnglishName = orgKycReq.getEnglishName();
                    // read orgKycReq.legalPerson
                    orgKycReqLegalPerson = orgKycReq.getLegalPerson();
                    // read orgKycReq.enterpriseName
                    orgKycReqEnterpriseName = orgKycReq.getEnterpriseName();
                }
        }
        // Mapping as coded: companyNameInput gets licenseNo, addressInput legalPerson,
        // contactInput licenseAddress, phoneInput englishName and emailInput enterpriseName.
        if ((dirtyFlags & 0x3L) != 0) {
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.companyNameInput, orgKycReqLicenseNo);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.addressInput, orgKycReqLegalPerson);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.contactInput, orgKycReqLicenseAddress);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.phoneInput, orgKycReqEnglishName);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.emailInput, orgKycReqEnterpriseName);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 75, the request, is accepted; any other id returns false, and a non-request
        // value for 75 fails the cast.
        boolean variableSet = true;
        if (75 == variableId) {
            setOrgKycReq((com.lornelio.malt.api.model.ShopOrgKycDTOReq) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrgKycReq(com.lornelio.malt.api.model.ShopOrgKycDTOReq OrgKycReq) {
        this.mOrgKycReq = OrgKycReq;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property 75 to this binding's own listeners, then requests a rebind so that
        // executeBindings runs later.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
}

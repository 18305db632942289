/*
 * Binds ten image views to a request object and four strings. Each value is passed as an image
 * source to one image view, and whether it is non-empty decides if the next image view is shown.
 * Setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and refreshes only the matching image pairs. No field is
 * observed, so changes inside the request object appear only when setKycReq is called again.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ShopOrgKycDTOReq;

public class ShopOrgKycBindingImpl extends ShopKycBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight id-only views take slots 11 to 18 of the 19 slots; slots 0 to 10 are tagged views, and
     * the constructor passes both ranges to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v6, 11);
        sViewsWithIds.put(R.id.vu, 12);
        sViewsWithIds.put(R.id.w1, 13);
        sViewsWithIds.put(R.id.dd, 14);
        sViewsWithIds.put(R.id.de, 15);
        sViewsWithIds.put(R.id.df, 16);
        sViewsWithIds.put(R.id.dg, 17);
        sViewsWithIds.put(R.id.a1b, 18);
    }
    // views
    public final LinearLayout mboundView0;

    public ShopOrgKycBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ShopOrgKycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing here is observed. The four ConstraintLayouts come from
        // slots 14 to 17, the ten ImageViews from slots 1 to 10, and the toolbar and text views
        // from slots 11, 12, 13 and 18.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[11]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[12]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[13]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[18]
            );
        this.frontIdImage.setTag(null);
        this.backIdImage.setTag(null);
        this.licenseImage.setTag(null);
        this.storeImageOne.setTag(null);
        this.storeImageTwo.setTag(null);
        this.storeImageThree.setTag(null);
        this.storeImageFour.setTag(null);
        this.storeImageFive.setTag(null);
        this.storeImageSix.setTag(null);
        this.storeImageSeven.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Marks everything dirty so the first pass binds every pair and hides those whose values
        // are still null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ids of the layout's bound variables
        if (25 == variableId) {
            setContactPhone((String) variable);
        }
        else if (75 == variableId) {
            setKycReq((ShopOrgKycDTOReq) variable);
        }
        else if (29 == variableId) {
            setLegalName((String) variable);
        }
        else if (26 == variableId) {
            setBusinessNo((String) variable);
        }
        else if (30 == variableId) {
            setContactName((String) variable);
        }
        else {
            // Each known id calls its setter; unknown ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegalName(String LegalName) {
        // Stores into mBusinessNo and sets bit 0x4, so this value feeds licenseImage and
        // storeImageOne in executeBindings.
        this.mBusinessNo = LegalName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setContactName(String ContactName) {
        // Stores into mLegalName with bit 0x10, which drives storeImageTwo and storeImageThree.
        this.mLegalName = ContactName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setContactPhone(String ContactPhone) {
        // Bit 0x1 drives storeImageFour and storeImageFive.
        this.mContactPhone = ContactPhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBusinessNo(String BusinessNo) {
        // Stores into mContactName with bit 0x8, which drives storeImageSix and storeImageSeven.
        this.mContactName = BusinessNo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps bits set by a setter during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String contactPhone = this.mContactPhone;
        com.lornelio.malt.api.model.ShopOrgKycDTOReq kycReq = this.mKycReq;
        java.lang.String businessNo = this.mBusinessNo;
        java.lang.String contactName = this.mContactName;
        java.lang.String legalName = this.mLegalName;
        boolean booleanAndroidxDatabindingViewDataBindingSafeUnboxContactPhone = false;
        boolean booleanAndroidxDatabindingViewDataBindingSafeUnboxOtherCert = false;
        java.lang.String otherCert = null;
        boolean booleanAndroidxDatabindingViewDataBindingSafeUnboxContactName = false;
        boolean booleanAndroidxDatabindingViewDataBindingSafeUnboxLegalName = false;
        boolean booleanAndroidxDatabindingViewDataBindingSafeUnboxBusinessNo = false;

        // Each mask is one value's bit plus 0x20 from invalidateAll. After only setContactPhone,
        // dirtyFlags is 0x1, so only the 0x21 blocks run.
        if ((dirtyFlags & 0x21L) != 0) {
                    booleanAndroidxDatabindingViewDataBindingSafeUnboxContactPhone = !TextUtils.isEmpty(contactPhone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // A null kycReq leaves otherCert null, which TextUtils.isEmpty treats as empty, so
                // backIdImage gets false and frontIdImage is bound with null.
                if (kycReq != null) {
                    // read kycReq.otherForeignerOrgCert
                    otherCert = kycReq.getOtherForeignerOrgCert();
                }
                booleanAndroidxDatabindingViewDataBindingSafeUnboxOtherCert = !TextUtils.isEmpty(otherCert);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    booleanAndroidxDatabindingViewDataBindingSafeUnboxBusinessNo = !TextUtils.isEmpty(businessNo);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    booleanAndroidxDatabindingViewDataBindingSafeUnboxContactName = !TextUtils.isEmpty(contactName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    booleanAndroidxDatabindingViewDataBindingSafeUnboxLegalName = !TextUtils.isEmpty(legalName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Every pair works the same way: the value goes to the first image with the fixed
            // argument 8, and its non-emptiness goes to the second image through setShown. Null or
            // an empty string gives false.
            BindingAdapters.bindImage(this.frontIdImage, otherCert, 8);
            BindingAdapters.setShown(this.backIdImage, booleanAndroidxDatabindingViewDataBindingSafeUnboxOtherCert);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.bindImage(this.licenseImage, businessNo, 8);
            BindingAdapters.setShown(this.storeImageOne, booleanAndroidxDatabindingViewDataBindingSafeUnboxBusinessNo);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindImage(this.storeImageTwo, legalName, 8);
            BindingAdapters.setShown(this.storeImageThree, booleanAndroidxDatabindingViewDataBindingSafeUnboxLegalName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.bindImage(this.storeImageFour, contactPhone, 8);
            BindingAdapters.setShown(this.storeImageFive, booleanAndroidxDatabindingViewDataBindingSafeUnboxContactPhone);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.bindImage(this.storeImageSix, contactName, 8);
            BindingAdapters.setShown(this.storeImageSeven, booleanAndroidxDatabindingViewDataBindingSafeUnboxContactName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask, so this one bit refreshes all five pairs.
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int mDirtyFlagsih) {
        // The local field count is 0 and no setter registers an observable, so this always returns
        // false.
        return false;
    }

    @Override
    public void setKycReq(ShopOrgKycDTOReq KycReq) {
        // Only the reference is stored; getOtherForeignerOrgCert is read in the next
        // executeBindings, under bit 0x2.
        this.mKycReq = KycReq;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows a shop organisation's licence photo. The photo URL from the ShopOrgKycDTOReq variable is
 * loaded into imageOne, and imageTwo's visibility is set true only when that URL has text.
 * setOrgKyc stores the request and sets bit 0x1, and invalidateAll sets 0x2 for a full refresh.
 * executeBindings snapshots and clears the flags before updating both images. The request is not
 * observed, so changes inside it appear only after setOrgKyc is called again or the binding is
 * invalidated.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class ShopOrgKycBinding2 extends ShopOrgKycBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 3);
        sViewsWithIds.put(R.id.zo, 4);
    }

    public final LinearLayout rootLayout;

    // bit mask of the bindings still to run
    public long mDirtyFlags = -1L;
    public ShopOrgKycBinding2(DataBindingComponent bindingCompoent, View root) {
        // Five slots: the root at 0, two tagged images at 1 and 2, and the id-mapped views at 3
        // and 4.
        this(bindingCompoent, root, mapBindings(bindingCompoent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopOrgKycBinding2(DataBindingComponent bindingCompoent, View root, Object[] bindings) {
        super(bindingCompoent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TitleToolbar) bindings[3],
                (WeFontTextView) bindings[4]);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // Id 75 is the request variable. Other ids return false.
        case 75:
            setOrgKyc((ShopOrgKycDTOReq) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orgKycLicensePhotoUrl = null;
        boolean orgKycLicensePhotoEmpty = false;
        ShopOrgKycDTOReq orgKyc = null;

        orgKyc = this.orgKyc;

        if ((dirtyFlags & 0x3L) != 0) {
            if (orgKyc != null) {
                orgKycLicensePhotoUrl = orgKyc.getLicensePhoto();
            }

            // True when the URL has text. Example: "a.jpg" makes isEmpty false, so this is true.
            // Null or "" make isEmpty true, so imageTwo gets false.
            orgKycLicensePhotoEmpty = !TextUtils.isEmpty(orgKycLicensePhotoUrl);
        }
        // Both images share mask 0x3, so they are updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageOne, orgKycLicensePhotoUrl, 8);
            BindingAdapters.setVisible(this.imageTwo, orgKycLicensePhotoEmpty);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOrgKyc(ShopOrgKycDTOReq orgKyc) {
        this.orgKyc = orgKyc;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is no observable whose change could be handled.
        return false;
    }

}

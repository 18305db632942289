/*
 * Binds a ShopOrgKycDTOReq to a form. Two text inputs receive the exporter check and customs
 * numbers, and four icons react to whether the matching certificate strings are empty.
 * setKycRequest stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes the flags under the object lock and writes to the
 * views only when either bit is set. The constructor maps the view tree into an 11-slot array,
 * passes those views to the base class and triggers a first full bind.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class ShopOrgKycBinding extends ShopOrgKycBaseBinding {


    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Ids mapped here fill slots 7 to 10 of the bindings array, and mapBindings fills slots 0
        // to 6 from the layout's tagged views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v6, 7);
        viewsWithIds.put(R.id.vu, 8);
        viewsWithIds.put(R.id.w1, 9);
        viewsWithIds.put(R.id.a1b, 10);
    }


    public final LinearLayout rootLayout;

    /**
     * -1 has every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long dirtyFlags = -1;

    public ShopOrgKycBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the total slot count: tagged views 0-6 plus id-mapped views 7-10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ShopOrgKycBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables. Each cast must
        // match the view type in the layout or construction throws ClassCastException; note that
        // slot 6 becomes nameEdit and slot 3 becomes numberEdit.
        super(bindingComponent, root, 0
                , (ForbidEmojiEditText) bindings[6]
                , (ForbidEmojiEditText) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TitleToolbar) bindings[7]
                , (WeFontTextView) bindings[8]
                , (WeFontTextView) bindings[9]
                , (WeFontTextView) bindings[10]
        );
        // Drops the layout's binding tags now that the views are captured in fields.
        this.nameEdit.setTag(null);
        this.numberEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.hintLabel.setTag(null);
        this.checkIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can later be looked up
        // from the view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Schedules the first bind with bit 0x2, so the views are filled even before a model is
        // set, using null values.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 75 is the same id setKycRequest notifies. Any other id returns false, which tells
            // the caller the variable was not consumed here.
            case 75 :
                setKycRequest((ShopOrgKycDTOReq) variable);
                return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter racing with this pass re-marks its
        // bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String kycRequestExporterCheckNo = null;
        java.lang.String kycRequestExporterCustomsNo = null;
        java.lang.String kycRequestExporterCustomsCert = null;
        java.lang.String kycRequestExporterCheckCert = null;
        boolean kycRequestAgencyPersonalCardPicEmptyCustomsPic = false;
        boolean kycRequestAgencyPersonalCardPicEmptyCertPic = false;
        ShopOrgKycDTOReq kycRequest = mKycRequest;

        // Mask 0x3 covers both the model bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every string stays null and both booleans end up false, because
            // TextUtils.isEmpty treats null as empty.
            if (kycRequest != null) {
                // read kycRequest.exporterCheckNo
                kycRequestExporterCheckNo = kycRequest.getExporterCheckNo();
                // read kycRequest.exporterCustomsCert
                kycRequestExporterCustomsCert = kycRequest.getExporterCustomsCert();
                // read kycRequest.exporterCustomsNo
                kycRequestExporterCustomsNo = kycRequest.getExporterCustomsNo();
                // read kycRequest.exporterCheckCert
                kycRequestExporterCheckCert = kycRequest.getExporterCheckCert();
            }


            // read !TextUtils.isEmpty(kycRequest.exporterCustomsCert)
            kycRequestAgencyPersonalCardPicEmptyCustomsPic = !TextUtils.isEmpty(kycRequestExporterCustomsCert);
            // read !TextUtils.isEmpty(kycRequest.exporterCheckCert)
            kycRequestAgencyPersonalCardPicEmptyCertPic = !TextUtils.isEmpty(kycRequestExporterCheckCert);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.nameEdit, kycRequestExporterCheckNo);
            TextBindingAdapter.setText(this.numberEdit, kycRequestExporterCustomsNo);
            // clearIcon and hintLabel receive the raw cert strings with 8 (the value of
            // View.GONE), while arrowIcon and checkIcon receive the derived non-empty flags. For
            // example, a customs cert of "" or null gives arrowIcon false.
            BindingAdapters.setIconVisibility(this.clearIcon, kycRequestExporterCustomsCert, 8);
            BindingAdapters.setIconVisible(this.arrowIcon, kycRequestAgencyPersonalCardPicEmptyCustomsPic);
            BindingAdapters.setIconVisibility(this.hintLabel, kycRequestExporterCheckCert, 8);
            BindingAdapters.setIconVisible(this.checkIcon, kycRequestAgencyPersonalCardPicEmptyCertPic);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are replaced. Bit 0x2 alone still
            // passes the 0x3 mask, so the next pass refreshes every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setKycRequest(ShopOrgKycDTOReq kycRequest) {
        this.mKycRequest = kycRequest;
        synchronized(this) {
            // The model is written before the bit is set, so the pass that sees bit 0x1 reads the
            // new model.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the id that setVariable accepts. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to act on.
        return false;
    }
}

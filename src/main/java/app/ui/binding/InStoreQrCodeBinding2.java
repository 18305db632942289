/*
 * Binds one InStoreQrCode record to a detail layout: a bar-code image, house and driver details,
 * an agreement date and up to five plate-number texts. setQrCode stores the record, sets bit 0x1
 * and requests a rebind. executeBindings then reads the record's fields into locals, derives the
 * date text and the plate visibilities, and writes them to the views. No observables are
 * registered, so changes made inside the record after it is set reach the views only when
 * setQrCode or invalidateAll runs again.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InStoreQrCode;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import app.input.filter.TimeFormatUtils;
import support.binding.adapter.widget.text.TextBindingAdapter;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class InStoreQrCodeBinding2 extends AbstractInStoreQrCodeBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar and the container have ids without binding expressions. They take slots 14
     * and 15, after the fourteen tagged views in slots 0 to 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 14);
        sViewsWithIds.put(R.id.m9, 15);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView barCodeImage;
    @NonNull
    public final WeFontTextView houseNameText;
    @NonNull
    public final WeFontTextView agreeDateText;
    @NonNull
    public final WeFontTextView houseAddressText;
    @NonNull
    public final WeFontTextView houseNoText;
    @NonNull
    public final WeFontTextView qrCodeText;
    @NonNull
    public final WeFontTextView driverText;
    @NonNull
    public final WeFontTextView driverTelText;

    /**
     * Every derived local starts as null or false, and that is what the views receive when qrCode
     * is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lornelio.malt.api.model.InStoreQrCode qrCode = mQrCode;
        java.lang.String qrCodeInHouseAgreeDateText = null;
        java.lang.String qrCodeBarCodePicJavaLangString = null;
        java.lang.String qrCodeDriverTelJavaLangString = null;
        java.lang.String qrCodeFirstPlateNumberJavaLangString = null;
        java.lang.String qrCodeHouseNoJavaLangString = null;
        java.lang.String qrCodeHouseAddressJavaLangString = null;
        java.lang.String qrCodeHouseNameJavaLangString = null;
        java.lang.String qrCodeDriverJavaLangString = null;
        java.lang.String qrCodeSecondPlateNumJavaLangString = null;
        java.lang.String qrCodeThirdPlateNumJavaLangString = null;
        java.lang.String qrCodeFourthPlateNumJavaLangString = null;
        java.lang.String qrCodeFifthPlateNumJavaLangString = null;
        boolean firstPlateNumberVisible = false;
        boolean secondPlateNumberVisible = false;
        boolean thirdPlateNumberVisible = false;
        boolean fourthPlateNumberVisible = false;
        boolean fifthPlateNumberVisible = false;

        // This section runs for setQrCode (0x1) or a full invalidation (0x2). For example, with a
        // null qrCode every string stays null, the date is formatted from 0, and all five plate
        // flags come out false.
        if ((dirtyFlags & 0x3L) != 0) {
                // Defaults to 0, so formatDateUs is still called, with 0, when the record is null.
                long qrCodeInHouseAgreeDate = 0;

                if (qrCode != null) {
                    // read qrCode.barCodePicture
                    qrCodeBarCodePicJavaLangString = qrCode.barCodePicture;
                    // read qrCode.inHouseAgreeDate
                    qrCodeInHouseAgreeDate = qrCode.inHouseAgreeDate;
                    // read qrCode.driverTel
                    qrCodeDriverTelJavaLangString = qrCode.driverTel;
                    // read qrCode.getFirstPlateNumber()
                    qrCodeFirstPlateNumberJavaLangString = qrCode.getFirstPlateNumber();
                    // read qrCode.houseNo
                    qrCodeHouseNoJavaLangString = qrCode.houseNo;
                    // read qrCode.houseAddress
                    qrCodeHouseAddressJavaLangString = qrCode.houseAddress;
                    // read qrCode.houseName
                    qrCodeHouseNameJavaLangString = qrCode.houseName;
                    // read qrCode.driver
                    qrCodeDriverJavaLangString = qrCode.driver;
                    // read qrCode.getFourthPlateNumber()
                    qrCodeFourthPlateNumJavaLangString = qrCode.getFourthPlateNumber();
                    // read qrCode.getFifthPlateNumber()
                    qrCodeFifthPlateNumJavaLangString = qrCode.getFifthPlateNumber();
                    // read qrCode.getSecondPlateNumber()
                    qrCodeSecondPlateNumJavaLangString = qrCode.getSecondPlateNumber();
                    // read qrCode.getThirdPlateNumber()
                    qrCodeThirdPlateNumJavaLangString = qrCode.getThirdPlateNumber();
                }


                // read TimeFormatUtils.formatDateUs(qrCode.inHouseAgreeDate)
                qrCodeInHouseAgreeDateText = TimeFormatUtils.formatDateUs(qrCodeInHouseAgreeDate);
            // a plate number's text is visible only when it is not empty
            firstPlateNumberVisible = !TextUtils.isEmpty(qrCodeFirstPlateNumberJavaLangString);
            fourthPlateNumberVisible = !TextUtils.isEmpty(qrCodeFourthPlateNumJavaLangString);
            secondPlateNumberVisible = !TextUtils.isEmpty(qrCodeSecondPlateNumJavaLangString);
            thirdPlateNumberVisible = !TextUtils.isEmpty(qrCodeThirdPlateNumJavaLangString);
            fifthPlateNumberVisible = !TextUtils.isEmpty(qrCodeFifthPlateNumJavaLangString);
        }
        // Uses the same mask as the read section, so these views are refreshed together. Each
        // plate text is set and then shown or hidden by its own emptiness test.
        if ((dirtyFlags & 0x3L) != 0) {
            // The bar-code picture string is passed to loadImage as the image source; it is null
            // when there is no record.
            BindingAdapters.loadImage(this.barCodeImage, qrCodeBarCodePicJavaLangString);
            TextBindingAdapter.setText(this.houseNameText, qrCodeHouseNameJavaLangString);
            // Shows the formatted date text, not the raw inHouseAgreeDate value.
            TextBindingAdapter.setText(this.agreeDateText, qrCodeInHouseAgreeDateText);
            TextBindingAdapter.setText(this.houseAddressText, qrCodeHouseAddressJavaLangString);
            TextBindingAdapter.setText(this.houseNoText, qrCodeHouseNoJavaLangString);
            TextBindingAdapter.setText(this.driverText, qrCodeDriverJavaLangString);
            TextBindingAdapter.setText(this.driverTelText, qrCodeDriverTelJavaLangString);
            TextBindingAdapter.setText(this.firstText, qrCodeFirstPlateNumberJavaLangString);
            // For example, a record whose first plate is empty gives firstText empty text and
            // setVisibleIf false, while a non-empty second plate is shown.
            BindingAdapters.setVisibleIf(this.firstText, firstPlateNumberVisible);
            TextBindingAdapter.setText(this.secondText, qrCodeSecondPlateNumJavaLangString);
            BindingAdapters.setVisibleIf(this.secondText, secondPlateNumberVisible);
            TextBindingAdapter.setText(this.thirdText, qrCodeThirdPlateNumJavaLangString);
            BindingAdapters.setVisibleIf(this.thirdText, thirdPlateNumberVisible);
            TextBindingAdapter.setText(this.fourthText, qrCodeFourthPlateNumJavaLangString);
            BindingAdapters.setVisibleIf(this.fourthText, fourthPlateNumberVisible);
            TextBindingAdapter.setText(this.fifthText, qrCodeFifthPlateNumJavaLangString);
            BindingAdapters.setVisibleIf(this.fifthText, fifthPlateNumberVisible);
        }
        // Only a full invalidation sets 0x2, so the placeholder is written on the first pass and
        // after invalidateAll. It is not written after setQrCode, whose 0x1 misses this mask.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextValue(this.qrCodeText, BindingAdapters.getPlaceholder());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Collects 16 views from root: 14 by tag and two through sViewsWithIds.
     */
    public InStoreQrCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the observed-field count because this layout registers no observables. Slots 9
     * to 13 become the base class's five plate texts, and slots 14 and 15 the toolbar and
     * container.
     */
    private InStoreQrCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (TitleToolbar) bindings[14]
            , (WeFontTextView) bindings[9]
            , (WeFontTextView) bindings[10]
            , (WeFontTextView) bindings[11]
            , (WeFontTextView) bindings[12]
            , (WeFontTextView) bindings[13]
            );
        // Views declared only in this class are assigned here. Each setTag(null) clears the marker
        // that mapBindings read.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.barCodeImage = (ImageView) bindings[1];
        this.barCodeImage.setTag(null);
        this.houseNameText = (WeFontTextView) bindings[2];
        this.houseNameText.setTag(null);
        this.agreeDateText = (WeFontTextView) bindings[3];
        this.agreeDateText.setTag(null);
        this.houseAddressText = (WeFontTextView) bindings[4];
        this.houseAddressText.setTag(null);
        this.houseNoText = (WeFontTextView) bindings[5];
        this.houseNoText.setTag(null);
        this.qrCodeText = (WeFontTextView) bindings[6];
        this.qrCodeText.setTag(null);
        this.driverText = (WeFontTextView) bindings[7];
        this.driverText.setTag(null);
        this.driverTelText = (WeFontTextView) bindings[8];
        this.driverTelText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Replaces the all-ones initial dirty value with 0x2, so the first pass binds every view,
        // including the placeholder.
        invalidateAll();
    }

    /**
     * 0x2 alone matches both masks in executeBindings, so one call refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the bits, and again
     * after any setter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted and routed to setQrCode. A value that is not an
     * InStoreQrCode fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setQrCode((com.lornelio.malt.api.model.InStoreQrCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the record marks 0x1. notifyPropertyChanged(13) tells listeners on this binding,
     * and requestRebind schedules executeBindings.
     */
    @Override
    public void setQrCode(@Nullable com.lornelio.malt.api.model.InStoreQrCode QrCode) {
        this.mQrCode = QrCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Always returns false: with no registered observables, no field change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        0x1L: qrCode
        0x2L: invalidate all
    */
}

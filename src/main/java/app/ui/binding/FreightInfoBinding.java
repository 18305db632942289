/*
 * Binds one FreightInfo model to a freight detail layout through the AndroidX data binding
 * runtime. The constructor maps the layout's views into a 42-slot array. It passes part of that
 * array to the superclass and keeps the rest as fields, then clears the views' tags and calls
 * invalidateAll to schedule a first bind. setFreightInfo, or setVariable with id 13, stores the
 * model and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * those bits under the object's lock, reads the model values once, derives text, icon, visibility
 * and padding, and writes them to the views only when one of the two bits was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.FreightInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

import app.cash.util.AppStrings;
import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FreightInfoBinding extends FreightInfoBaseBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null for included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 29 to 41 in the bindings
     * array; slots 0 to 28 are filled from the views' binding tags when mapBindings walks the
     * hierarchy.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 29);
        sViewsWithIds.put(R.id.fc, 30);
        sViewsWithIds.put(R.id.wt, 31);
        sViewsWithIds.put(R.id.f_, 32);
        sViewsWithIds.put(R.id.ws, 33);
        sViewsWithIds.put(R.id.fa, 34);
        sViewsWithIds.put(R.id.a1_, 35);
        sViewsWithIds.put(R.id.w0, 36);
        sViewsWithIds.put(R.id.vx, 37);
        sViewsWithIds.put(R.id.vy, 38);
        sViewsWithIds.put(R.id.vz, 39);
        sViewsWithIds.put(R.id.a1o, 40);
        sViewsWithIds.put(R.id.ta, 41);
    }
    /**
     * Views that only this class holds; the other bound views are passed to the superclass
     * constructor and reached through its fields.
     */
    public final LinearLayout rootLayout;
    public final WeFontTextView feeBillNoText;
    public final WeFontTextView wayTypeText;
    public final WeFontTextView destCountryText;
    public final WeFontTextView destCityText;
    public final WeFontTextView destPortText;
    public final WeFontTextView payClauseText;
    public final WeFontTextView tradeAgreementText;
    public final WeFontTextView statusText;
    public final ConstraintLayout featureLayout;
    public final WeFontTextView visibilityText;
    public final LinearLayout paddedLayout;
    public final WeFontTextView weightText2;
    public final WeFontTextView totalWeightText;
    public final WeFontTextView volumeText;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = -1;
    public FreightInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Collects up to 42 views under root into an array indexed by slot, which the private
        // constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FreightInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over in the order the superclass constructor declares them; each cast
        // must match the view actually found at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[32]
            , (WeFontTextView) bindings[34]
            , (WeFontTextView) bindings[30]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[4]
            , (View) bindings[41]
            , (TitleToolbar) bindings[29]
            , (WeFontTextView) bindings[37]
            , (WeFontTextView) bindings[38]
            , (WeFontTextView) bindings[39]
            , (WeFontTextView) bindings[36]
            , (ImageView) bindings[33]
            , (ImageView) bindings[31]
            , (WeFontTextView) bindings[27]
            , (WeFontTextView) bindings[24]
            , (WeFontTextView) bindings[26]
            , (WeFontTextView) bindings[25]
            , (WeFontTextView) bindings[22]
            , (WeFontTextView) bindings[21]
            , (WeFontTextView) bindings[23]
            , (WeFontTextView) bindings[17]
            , (WeFontTextView) bindings[19]
            , (WeFontTextView) bindings[16]
            , (WeFontTextView) bindings[18]
            , (WeFontTextView) bindings[35]
            , (TextView) bindings[40]
            , (TextView) bindings[28]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view, leaving
        // the tag free.
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeBillNoText = (WeFontTextView) bindings[1];
        this.feeBillNoText.setTag(null);
        this.wayTypeText = (WeFontTextView) bindings[10];
        this.wayTypeText.setTag(null);
        this.destCountryText = (WeFontTextView) bindings[11];
        this.destCountryText.setTag(null);
        this.destCityText = (WeFontTextView) bindings[12];
        this.destCityText.setTag(null);
        this.destPortText = (WeFontTextView) bindings[13];
        this.destPortText.setTag(null);
        this.payClauseText = (WeFontTextView) bindings[14];
        this.payClauseText.setTag(null);
        this.tradeAgreementText = (WeFontTextView) bindings[15];
        this.tradeAgreementText.setTag(null);
        this.statusText = (WeFontTextView) bindings[2];
        this.statusText.setTag(null);
        this.featureLayout = (ConstraintLayout) bindings[20];
        this.featureLayout.setTag(null);
        this.visibilityText = (WeFontTextView) bindings[3];
        this.visibilityText.setTag(null);
        this.paddedLayout = (LinearLayout) bindings[5];
        this.paddedLayout.setTag(null);
        this.weightText2 = (WeFontTextView) bindings[6];
        this.weightText2.setTag(null);
        this.totalWeightText = (WeFontTextView) bindings[7];
        this.totalWeightText.setTag(null);
        this.volumeText = (WeFontTextView) bindings[8];
        this.volumeText.setTag(null);
        this.itemList.setTag(null);
        this.priceText.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        this.shippingText.setTag(null);
        this.codText.setTag(null);
        this.weightText.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        this.labelText.setTag(null);
        this.detailLabel.setTag(null);

        // Stores this binding on the root view under the dataBinding id, which is how the runtime
        // finds the binding again from its root view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2; executeBindings handles it like a model change
            // because both bits fall inside its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the runtime instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable accepted; any other id leaves the binding untouched and
        // returns false so the caller knows it was ignored.
        if (13 == variableId) {
            // A non-FreightInfo object under id 13 throws ClassCastException; null is accepted and
            // binds default values.
            setFreightInfo((FreightInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreightInfo(FreightInfo FreightInfo) {
        // Only the flag update below is locked; the model reference itself is written outside the
        // lock.
        this.mFreightInfo = FreightInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that variable 13 changed, before the rebind
        // is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count passed up is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed together under the lock, so a change made while this method
        // runs sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every local keeps its default: text values stay null, visibility flags
        // false, counts and sizes 0, and the way-type choice falls to type 0.
        final FreightInfo freightInfo = this.mFreightInfo;
        boolean canEdit1 = false;
        long freightInfoTotalVolume = 0;
        String freightInfoPrice = null;
        boolean freightInfoIsFeatureVisible1 = false;
        int freightInfoStatus1 = 0;
        String freightInfoFee1 = null;
        String freightInfoNote1 = null;
        String freightInfoShippingDetail = null;
        String freightInfoCod = null;
        String freightInfoDestCountryName = null;
        String freightInfoWeight = null;
        String freightInfoTotal = null;
        float freightInfoTotalWeight = 0f;
        String freightInfoTax = null;
        String freightInfoShipping = null;
        boolean freightInfoIsInExpand = false;
        String freightInfoPayClause = null;
        String freightInfoLabel = null;
        String freightInfoDestPortName = null;
        String freightInfoTradeAgreement = null;
        String freightInfoDestCityName = null;
        int freightInfoTotalBoxNum = 0;
        int freightInfoWayType = 0;
        String freightInfoFeeBillNo = null;
        String freightInfoDiscount = null;
        String freightInfoTotalVolumeAfterConvert = null;
        String freightInfoStatusStringString = null;
        String freightInfoRate = null;
        String freightInfoTaxText = null;
        // Padding comes from dimension j0 when expanded and j8 otherwise, read in pixels from the
        // resources of paddedLayout.
        float viewPaddingTop = 0f;
        String freightInfoBoxNumText = null;
        int freightInfoWayTypeIcon = 0;
        String freightInfoWayTypeText = null;

        // Either bit causes every derived value to be recomputed; changes are not tracked per
        // property, so any change rebinds all views.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only these reads depend on the model; the formatting calls after this block
                // still run on the default values when the model is null.
                if (freightInfo != null) {
                    // read freightInfo.canEdit
                    canEdit1 = freightInfo.canEdit;
                    // read freightInfo.totalVolume
                    freightInfoTotalVolume = freightInfo.totalVolume;
                    // read freightInfo.price
                    freightInfoPrice = freightInfo.getPrice();
                    // read freightInfo.isFeatureVisible()
                    freightInfoIsFeatureVisible1 = freightInfo.isFeatureVisible();
                    // read freightInfo.status
                    freightInfoStatus1 = freightInfo.status;
                    // read freightInfo.fee
                    freightInfoFee1 = freightInfo.getFee();
                    // read freightInfo.note
                    freightInfoNote1 = freightInfo.getNote();
                    // read freightInfo.shippingDetail
                    freightInfoShippingDetail = freightInfo.getShippingDetail();
                    // read freightInfo.cod
                    freightInfoCod = freightInfo.getCod();
                    // read freightInfo.destCountryName
                    freightInfoDestCountryName = freightInfo.destCountryName;
                    // read freightInfo.weight
                    freightInfoWeight = freightInfo.getWeight();
                    // read freightInfo.total
                    freightInfoTotal = freightInfo.getTotal();
                    // read freightInfo.totalWeight
                    freightInfoTotalWeight = freightInfo.totalWeight;
                    // read freightInfo.tax
                    freightInfoTax = freightInfo.getTax();
                    // read freightInfo.shipping
                    freightInfoShipping = freightInfo.getShipping();
                    // read freightInfo.isExpanded()
                    freightInfoIsInExpand = freightInfo.isExpanded();
                    // read freightInfo.payClause
                    freightInfoPayClause = freightInfo.payClause;
                    // read freightInfo.label
                    freightInfoLabel = freightInfo.getLabel();
                    // read freightInfo.destPortName
                    freightInfoDestPortName = freightInfo.destPortName;
                    // read freightInfo.tradeAgreement
                    freightInfoTradeAgreement = freightInfo.tradeAgreement;
                    // read freightInfo.destCityName
                    freightInfoDestCityName = freightInfo.destCityName;
                    // read freightInfo.totalBoxNum
                    freightInfoTotalBoxNum = freightInfo.totalBoxNum;
                    // read freightInfo.wayType
                    freightInfoWayType = freightInfo.wayType;
                    // read freightInfo.feeBillNo
                    freightInfoFeeBillNo = freightInfo.feeBillNo;
                    // read freightInfo.discount
                    freightInfoDiscount = freightInfo.getDiscount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(freightInfoIsInExpand) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read AppStrings.formatMoney(freightInfoTotalVolume)
                freightInfoTotalVolumeAfterConvert = AppStrings.formatMoney(freightInfoTotalVolume);
                // read AppStrings.getStatusText(freightInfoStatus1)
                freightInfoStatusStringString = AppStrings.getStatusText(freightInfoStatus1);
                // read AppStrings.formatRate(freightInfoTotalWeight)
                freightInfoRate = AppStrings.formatRate((float) freightInfoTotalWeight);
                // read BindingAdapters.formatText(freightInfoTax)
                freightInfoTaxText = BindingAdapters.formatText(freightInfoTax);
                // read paddedLayout.getResources().getDimension(freightInfoIsInExpand ? R.dimen.j0 : R.dimen.j8)
                viewPaddingTop = paddedLayout.getResources().getDimension(freightInfoIsInExpand ? R.dimen.j0 : R.dimen.j8);
                // read AppStrings.getCountText(freightInfoTotalBoxNum)
                freightInfoBoxNumText = AppStrings.getCountText(freightInfoTotalBoxNum);
                // icon for the way type
                if (freightInfoWayType == 0) {
                    // Types 0 and 3 share one icon, and any value outside 0 to 3, negative ones
                    // included, gets a separate fallback icon.
                    freightInfoWayTypeIcon = R.drawable.e3;
                } else if (freightInfoWayType == 1) {
                    freightInfoWayTypeIcon = R.drawable.hp;
                } else if (freightInfoWayType == 2) {
                    freightInfoWayTypeIcon = R.drawable.hw;
                } else if (freightInfoWayType == 3) {
                    freightInfoWayTypeIcon = R.drawable.e3;
                } else {
                    freightInfoWayTypeIcon = R.drawable.e4;
                }
                // label for the way type, empty for unknown types
                if (freightInfoWayType == 0) {
                    // Labels are read through the application object held by AppStrings.INSTANCE;
                    // a null model reaches this branch too, because wayType then stays 0.
                    freightInfoWayTypeText = AppStrings.INSTANCE.app.getString(R.string.b1);
                } else if (freightInfoWayType == 1) {
                    freightInfoWayTypeText = AppStrings.INSTANCE.app.getString(R.string.vp);
                } else if (freightInfoWayType == 2) {
                    freightInfoWayTypeText = AppStrings.INSTANCE.app.getString(R.string.o1);
                } else if (freightInfoWayType == 3) {
                    freightInfoWayTypeText = AppStrings.INSTANCE.app.getString(R.string.k1);
                } else {
                    freightInfoWayTypeText = "";
                }
        }
        // The icon chosen above is applied to iconImage; with a null model it shows the type-0
        // icon.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageResource(this.iconImage, freightInfoWayTypeIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Most model strings are passed through as read; only status, tax, box count, total
            // weight and total volume go through a formatter first, and the way-type label is
            // looked up.
            TextBindingAdapter.setText(this.feeBillNoText, freightInfoFeeBillNo);
            TextBindingAdapter.setText(this.wayTypeText, freightInfoWayTypeText);
            TextBindingAdapter.setText(this.destCountryText, freightInfoDestCountryName);
            TextBindingAdapter.setText(this.destCityText, freightInfoDestCityName);
            TextBindingAdapter.setText(this.destPortText, freightInfoDestPortName);
            TextBindingAdapter.setText(this.payClauseText, freightInfoPayClause);
            TextBindingAdapter.setText(this.tradeAgreementText, freightInfoTradeAgreement);
            TextBindingAdapter.setText(this.statusText, freightInfoStatusStringString);
            // Visibility follows three different flags: featureLayout uses isFeatureVisible,
            // visibilityText and itemList use isExpanded, and detailLabel uses canEdit.
            BindingAdapters.setVisible(this.featureLayout, freightInfoIsFeatureVisible1);
            BindingAdapters.setVisible(this.visibilityText, freightInfoIsInExpand);
            // round to whole pixels, keeping a non-zero size at least one pixel
            int paddingTopPixels = (int) (0.5f + viewPaddingTop);
            // Example: 0.3 gives (int) 0.8 = 0, raised to 1; 2.6 gives 3; -0.3 gives (int) 0.2 =
            // 0, set to -1; exactly 0 stays 0.
            if (paddingTopPixels == 0) {
                if (viewPaddingTop == 0f) {
                    paddingTopPixels = 0;
                } else if (viewPaddingTop > 0f) {
                    paddingTopPixels = 1;
                } else {
                    paddingTopPixels = -1;
                }
            }
            // Only the top padding changes; left, right and bottom are read back from the view so
            // they keep their current values.
            this.paddedLayout.setPadding(this.paddedLayout.getPaddingLeft(), paddingTopPixels, this.paddedLayout.getPaddingRight(), this.paddedLayout.getPaddingBottom());
            // weightText2 shows the box count, and totalWeightText shows the total weight passed
            // through formatRate.
            TextBindingAdapter.setText(this.weightText2, freightInfoBoxNumText);
            TextBindingAdapter.setText(this.totalWeightText, freightInfoRate);
            TextBindingAdapter.setText(this.volumeText, freightInfoTotalVolumeAfterConvert);
            BindingAdapters.setVisible(this.itemList, freightInfoIsInExpand);
            TextBindingAdapter.setText(this.priceText, freightInfoPrice);
            TextBindingAdapter.setText(this.feeText, freightInfoFee1);
            TextBindingAdapter.setText(this.totalText, freightInfoTotal);
            TextBindingAdapter.setText(this.discountText, freightInfoDiscount);
            TextBindingAdapter.setText(this.taxText, freightInfoTaxText);
            TextBindingAdapter.setText(this.shippingText, freightInfoShippingDetail);
            TextBindingAdapter.setText(this.codText, freightInfoCod);
            TextBindingAdapter.setText(this.weightText, freightInfoWeight);
            // dateText shows the shipping value, while shippingText above shows shippingDetail.
            TextBindingAdapter.setText(this.dateText, freightInfoShipping);
            TextBindingAdapter.setText(this.noteText, freightInfoNote1);
            TextBindingAdapter.setText(this.labelText, freightInfoLabel);
            BindingAdapters.setVisible(this.detailLabel, canEdit1);
        }
    }
}

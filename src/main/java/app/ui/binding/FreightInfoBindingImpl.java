/*
 * Binds one freight list row. It reads the nested freight record from the bound list item, turns
 * its fields into an icon and display strings through helper formatters, and writes them into the
 * row's views; a click on the root is passed to the presenter together with the item. Setters
 * record which input changed as a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears that mask and updates only the views whose inputs
 * changed. The constructor calls invalidateAll last, so the first pass fills every view and
 * attaches the click listener.
 */
package app.ui.binding;

import android.view.View;

public class FreightInfoBindingImpl extends CashItemBinding implements app.ui.binding.generated.callback.BindingClickListener.ClickCallback {

    /**
     * Both are null: no view comes from an included layout and none is located by id alone, so
     * every slot is filled from the view tags in the layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.ixbevan.stars.views.WeFontTextView pcsText;
    public final com.ixbevan.stars.views.WeFontTextView weightText;
    public final com.ixbevan.stars.views.WeFontTextView volumeText;
    // listeners
    public final android.view.View.OnClickListener mCallback;

    public FreightInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root into an array of 8 slots. The private constructor
        // gives slots 0 to 3 and 7 to the base class and keeps slots 4 to 6 in its own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FreightInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable field is ever watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[3]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[2]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[7]
            );
        // The tags only served to locate these views during mapping, so they are cleared once the
        // views are held in fields.
        this.icon.setTag(null);
        this.pcsText = (com.ixbevan.stars.views.WeFontTextView) bindings[4];
        this.pcsText.setTag(null);
        this.weightText = (com.ixbevan.stars.views.WeFontTextView) bindings[5];
        this.weightText.setTag(null);
        this.volumeText = (com.ixbevan.stars.views.WeFontTextView) bindings[6];
        this.volumeText.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        mCallback = new app.ui.binding.generated.callback.BindingClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x4 and requests the first rebind. The field
        // initializer has already run by this point.
        invalidateAll();
    }

    // variable ids: 3 = presenter, 4 = freightInfo
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids change nothing and return false. A value of the wrong type for id 3 or 4
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((app.common.adapter.ItemClickHandler) variable);
        }
        else if (4 == variableId) {
            setFreightInfo((app.ui.binding.item.CashListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(app.common.adapter.ItemClickHandler presenter) {
        // Bit 0x1 is tested by no mask in executeBindings. The presenter is read only at click
        // time in handleClick, so changing it redraws nothing.
        this.mClickHandler = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setFreightInfo(app.ui.binding.item.CashListItem freightInfo) {
        // Bit 0x2 falls inside the 0x6 mask, so the next pass recomputes every text, the icon and
        // the status view from this item. A null item is accepted.
        this.mCashItem = freightInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x4 alone already selects every
                // update: the text block through 0x6 and the click listener through 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change still waits for executeBindings. Right after
            // construction, the waiting change is the 0x4 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing observable is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A setter that runs during this pass sets
        // its bit in the fresh mask and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconValue = 0;
        java.lang.String pcsTextValue = null;
        int infoTotalBoxNum = 0;
        app.ui.binding.item.CashListItem freightInfo = this.mCashItem;
        int infoStatusValue = 0;
        java.lang.String weightTextValue = null;
        float infoTotalWeight = 0f;
        java.lang.String subtitleTextValue = null;
        com.lornelio.malt.api.model.SimpleFreightInfo infoFromFreightInfo = null;
        long infoTotalVolume = 0L;
        java.lang.String volumeTextValue = null;
        boolean valueTextEmpty = false;
        java.lang.String infoCountry = null;
        java.lang.String infoCity = null;
        java.lang.String infoRecvName = null;
        java.lang.String valueTextValue = null;
        int infoWayType = 0;

        // Runs when the item changed or everything was invalidated. A null item or null info
        // leaves the defaults, so the helpers receive 0, 0f, 0L and null. For example, 12 boxes
        // give "12Pcs", and a missing record gives "0Pcs".
        if ((dirtyFlags & 0x6L) != 0) {


                if (freightInfo != null) {
                    // read freightInfo.info
                    infoFromFreightInfo = freightInfo.info;
                }


                if (infoFromFreightInfo != null) {
                    // read info.wayType
                    infoWayType = infoFromFreightInfo.wayType;
                    // read info.totalBoxNum
                    infoTotalBoxNum = infoFromFreightInfo.totalBoxNum;
                    // read info.totalWeight
                    infoTotalWeight = infoFromFreightInfo.totalWeight;
                    // read info.city
                    infoCity = infoFromFreightInfo.city;
                    // read info.country
                    infoCountry = infoFromFreightInfo.country;
                    // read info.recvName
                    infoRecvName = infoFromFreightInfo.recvName;
                    // read info.totalVolume
                    infoTotalVolume = infoFromFreightInfo.totalVolume;
                    // read info.status
                    infoStatusValue = infoFromFreightInfo.status;
                }
                // read app.cash.util.AppStrings.getIconResId(info.wayType)
                iconValue = app.cash.util.AppStrings.getIconResId(infoWayType);
                // read info.totalBoxNum + "Pcs"
                pcsTextValue = ((infoTotalBoxNum) + ("Pcs"));
                // read app.cash.util.AppStrings.formatRate(info.totalWeight)
                weightTextValue = app.cash.util.AppStrings.formatRate(infoTotalWeight);
                // read app.cash.util.AppStrings.getTwoArgText(info.city, info.country)
                subtitleTextValue = app.cash.util.AppStrings.getTwoArgText(infoCity, infoCountry);
                // read app.cash.util.AppStrings.formatMoney(info.totalVolume)
                volumeTextValue = app.cash.util.AppStrings.formatMoney(infoTotalVolume);
                // read app.cash.util.AppStrings.getStatusText(info.status)
                valueTextValue = app.cash.util.AppStrings.getStatusText(infoStatusValue);

            // read android.text.TextUtils.isEmpty(app.cash.util.AppStrings.getStatusText(info.status))
            valueTextEmpty = android.text.TextUtils.isEmpty(valueTextValue);
        }

        // Uses the same mask as the compute block, so only values just computed are written. The
        // status view is hidden when its text is null or empty, yet it still gets the text and a
        // color chosen from the status with type 1.
        if ((dirtyFlags & 0x6L) != 0) {

            common.util.BindingAdapters.setImageResource(this.icon, iconValue);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.pcsText, pcsTextValue);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.weightText, weightTextValue);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.volumeText, volumeTextValue);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.titleText, infoRecvName);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.subtitleText, subtitleTextValue);
            common.util.BindingAdapters.setGone(this.valueText, valueTextEmpty);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.valueText, valueTextValue);
            common.util.BindingAdapters.setTextColorByStatus(this.valueText, 1, infoStatusValue);
        }
        // Only the 0x4 bit, set by invalidateAll, attaches the listener. An ordinary item change
        // leaves the listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // freightInfo
        app.ui.binding.item.CashListItem freightInfo = this.mCashItem;
        // presenter
        app.common.adapter.ItemClickHandler presenter = this.mClickHandler;



        // Both fields are read at click time, so the handler gets the latest item. With no
        // presenter the click is dropped; a null item is still passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, freightInfo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): freightInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

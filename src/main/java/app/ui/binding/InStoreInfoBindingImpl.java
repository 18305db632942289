/*
 * Binds one in-store record row. It takes the nested record from the bound selection item and
 * builds the store-number text and the formatted in-house date through string resources. It also
 * shows the house name and a type text derived from the status, and passes clicks on the root
 * layout to the presenter with the item. Setters mark bits in mDirtyFlags under the lock and
 * request a rebind; executeBindings takes and clears the mask and writes only the views whose
 * inputs changed. The constructor calls invalidateAll last, so the first pass fills all views and
 * attaches the listener.
 */
package app.ui.binding;

import android.view.View;

import com.belldigi.android.R;

public class InStoreInfoBindingImpl extends ShipmentInfoBinding implements app.ui.binding.generated.callback.BindingClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 5 is filled by looking this id up rather than by a tag; the constructor passes that
        // view to the base class as its icon argument.
        sViewsWithIds.put(R.id.lm, 5);
    }
    // views
    public final com.ixbevan.stars.views.WeFontTextView storeNoText;
    // listeners
    public final android.view.View.OnClickListener mCallback;

    public InStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has six slots: 0 is the root layout, 1 to 4 are the text views, and 5 is the
        // image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[2]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[1]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[4]
            );
        // The base class receives slots 5, 0, 2, 1 and 4; only slot 3 is held here.
        this.storeNoText = (com.ixbevan.stars.views.WeFontTextView) bindings[3];
        this.storeNoText.setTag(null);
        this.rootLayout.setTag(null);
        this.pcsText.setTag(null);
        this.weightText.setTag(null);
        this.volumeText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        mCallback = new app.ui.binding.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    // variable ids: 3 = presenter, 4 = info
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than 3 and 4 return false and change nothing. A value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((app.common.adapter.ItemClickHandler) variable);
        }
        else if (4 == variableId) {
            setInfo((app.ui.binding.item.InStoreSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(app.common.adapter.ItemClickHandler presenter) {
        // Bit 0x1 lies outside every mask in executeBindings; the presenter is read only when a
        // click arrives.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setInfo(app.ui.binding.item.InStoreSelectItem info) {
        // Bit 0x2 lies within 0x6, so the next pass redraws all four texts and the status styling
        // from this item.
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x4 alone already triggers every update,
                // including attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable is registered, because localFieldCount is 0, so there is never a field
        // change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a setter running during this pass leaves its bit
        // for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pcsTextValue = null;
        app.ui.binding.item.InStoreSelectItem info = mInfo;
        java.lang.String storeNoTextValue = null;
        com.lornelio.malt.api.model.InStoreInfo infoFromInfo = null;
        boolean volumeTextEmpty = false;
        long infoInHouseDate = 0L;
        java.lang.String infoInStoreNo = null;
        int infoStatusValue = 0;
        java.lang.String volumeTextValue = null;
        java.lang.String infoHouseName = null;

        // With a null item or record, the defaults reach the formatters: null goes into the first
        // resource string, 0L into the date formatter, and status 0 into getTypeText.
        if ((dirtyFlags & 0x6L) != 0) {


                if (info != null) {
                    // read info.info
                    infoFromInfo = info.info;
                }


                if (infoFromInfo != null) {
                    // read info.inStoreNo
                    infoInStoreNo = infoFromInfo.inStoreNo;
                    // read info.inHouseDate
                    infoInHouseDate = infoFromInfo.inHouseDate;
                    // read info.houseName
                    infoHouseName = infoFromInfo.houseName;
                    // read info.status
                    infoStatusValue = infoFromInfo.status;
                }
                // read app.cash.util.AppStrings.INSTANCE.context.getString(R.string.nj, info.inStoreNo)
                pcsTextValue = app.cash.util.AppStrings.INSTANCE.app.getString(R.string.nj, infoInStoreNo);
                // read app.cash.util.AppStrings.INSTANCE.context.getString(R.string.ne, TimeFormatUtils.formatDateUs(info.inHouseDate))
                storeNoTextValue = app.cash.util.AppStrings.INSTANCE.app.getString(R.string.ne,
                        app.input.filter.TimeFormatUtils.formatDateUs(infoInHouseDate));
                // read app.cash.util.AppStrings.getTypeText(info.status)
                volumeTextValue = app.cash.util.AppStrings.getTypeText(infoStatusValue);

            // read android.text.TextUtils.isEmpty(app.cash.util.AppStrings.getTypeText(info.status))
            volumeTextEmpty = android.text.TextUtils.isEmpty(volumeTextValue);
        }

        // As the values are assigned, storeNoText shows the date resource text, pcsText the
        // store-number text and weightText the house name. volumeText is hidden when the type text
        // is empty, and it is colored by status using type 2.
        if ((dirtyFlags & 0x6L) != 0) {

            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.storeNoText, storeNoTextValue);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.pcsText, pcsTextValue);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.weightText, infoHouseName);
            common.util.BindingAdapters.setGone(this.volumeText, volumeTextEmpty);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.volumeText, volumeTextValue);
            common.util.BindingAdapters.setTextColorByStatus(this.volumeText, 2, infoStatusValue);
        }
        // The listener is attached only on the full-invalidation bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // info
        app.ui.binding.item.InStoreSelectItem info = mInfo;
        // presenter
        app.common.adapter.ItemClickHandler presenter = mPresenter;



        // The presenter and item are read at click time; without a presenter the click does
        // nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, info);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}

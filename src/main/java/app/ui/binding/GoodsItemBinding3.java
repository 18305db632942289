/*
 * Binds one goods entry to a selectable row. The item's info fills the name, model, price, colour
 * and code text and the icon, while its observable selected and loading flags drive the selection
 * highlight and the radio button. Setters and observable changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes just the views
 * whose inputs changed. Both row click listeners route through handleClick to the current
 * presenter with the current item.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import support.binding.adapter.widget.text.TextBindingAdapter;
import common.util.BindingAdapters;
import app.cash.helper.util.CashStringHelper;
import app.cash.util.AppStrings;
import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsInfo;

public class GoodsItemBinding3 extends RadioItemBinding implements app.ui.binding.generated.callback.BindingClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view with an id but no binding tag to index 11 of the 12-slot bindings array,
     * which the superclass receives as its LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.jh, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.ixbevan.stars.views.WeFontTextView priceText;
    public final com.ixbevan.stars.views.WeFontTextView modelText;
    public final android.view.View selectedIndicator;
    public final com.ixbevan.stars.views.WeFontTextView nameText;
    public final android.view.View line;
    public final com.ixbevan.stars.views.WeFontTextView colorText;
    public final com.ixbevan.stars.views.WeFontTextView hsCodeText;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Bit flags of pending work: 0x1 selected changed, 0x2 loading changed, 0x4 click handler set,
     * 0x8 item set, 0x10 full refresh. It starts with every bit set, but the constructor's
     * invalidateAll call replaces that with 0x10.
     */
    public long mDirtyFlags = -1L;

    public GoodsItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy and fills a 12-slot array, one slot per bound
        // view, which the private constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 and 1, used for item.selected and
        // item.loading through updateRegistration.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RadioButton) bindings[2]
                );
        // Clearing each view's tag removes the layout marker that mapBindings used to locate it.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText = (com.ixbevan.stars.views.WeFontTextView) bindings[10];
        this.priceText.setTag(null);
        this.modelText = (com.ixbevan.stars.views.WeFontTextView) bindings[6];
        this.modelText.setTag(null);
        this.selectedIndicator = (android.view.View) bindings[3];
        this.selectedIndicator.setTag(null);
        this.nameText = (com.ixbevan.stars.views.WeFontTextView) bindings[5];
        this.nameText.setTag(null);
        this.line = (android.view.View) bindings[7];
        this.line.setTag(null);
        this.colorText = (com.ixbevan.stars.views.WeFontTextView) bindings[8];
        this.colorText.setTag(null);
        this.hsCodeText = (com.ixbevan.stars.views.WeFontTextView) bindings[9];
        this.hsCodeText.setTag(null);
        this.selectRadio.setTag(null);
        // Storing this binding on the root lets the data-binding library find the existing binding
        // for this view instead of creating another.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        mCallback2 = new app.ui.binding.generated.callback.BindingClickListener(this, 2);
        mCallback1 = new app.ui.binding.generated.callback.BindingClickListener(this, 1);
        // Marks a full refresh so the first executeBindings binds every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((app.common.adapter.ItemClickHandler) variable);
        }
        else if (4 == variableId) {
            setGoods((app.ui.binding.item.GoodsSwitchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        if (sourceId == 1) {
            // presenter
            app.common.adapter.ItemClickHandler presenter = mPresenter;
            // item
            app.ui.binding.item.GoodsSwitchItem item = mItem;
            if (presenter != null) {
                presenter.onItemClick(callbackArg_0, item);
            }
        } else if (sourceId == 2) {
            // presenter
            app.common.adapter.ItemClickHandler presenter = mPresenter;
            // item
            app.ui.binding.item.GoodsSwitchItem item = mItem;
            if (presenter != null) {
                presenter.onItemClick(callbackArg_0, item);
            }
        }
    }

    /**
     * Called for changes to item.selected. Only fieldId 0, the whole-observable notification,
     * marks bit 0x1 and reports the change as handled.
     */
    public final boolean onChangeSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Swapping the pending bits out under the lock means changes that arrive during this pass
        // set fresh bits and trigger another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.binding.item.GoodsSwitchItem item = mItem;
        boolean itemLoadingGet = false;
        boolean itemSelectedGet = false;
        java.lang.String itemInfoFirstPicture = null;
        java.lang.String itemInfoItemName = null;
        java.lang.String modelString = null;
        java.lang.String priceString = null;
        java.lang.String hsCodeString = null;
        boolean itemInfoColorEmpty = false;
        java.lang.String colorString = null;

        // 0x1b combines selected, loading, item and full refresh. The click-handler bit 0x4 on its
        // own never reaches view work here.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Item text and image values depend only on the item or a full refresh (0x18). With a
            // null item or null info the values fall back to defaults: the price is formatted from
            // 0f, and model and colour become empty strings.
            if ((dirtyFlags & 0x18L) != 0) {
                GoodsInfo itemInfo = null;
                java.lang.String itemInfoItemModel = null;
                float itemInfoUnitPrice = 0f;
                java.lang.String itemInfoHsCode3 = null;
                java.lang.String itemInfoColor = null;

                if (item != null) {
                    // read item.info
                    itemInfo = item.info;
                }
                if (itemInfo != null) {
                    // read item.info.itemModel
                    itemInfoItemModel = itemInfo.itemModel;
                    // read item.info.unitPrice
                    itemInfoUnitPrice = itemInfo.unitPrice;
                    // read item.info.getFirstPicture()
                    itemInfoFirstPicture = itemInfo.getFirstPicture();
                    // read item.info.hsCode3
                    itemInfoHsCode3 = itemInfo.hsCode3;
                    // read item.info.color
                    itemInfoColor = itemInfo.color;
                    // read item.info.itemName
                    itemInfoItemName = itemInfo.itemName;
                }
                modelString = CashStringHelper.getOrDefault(itemInfoItemModel, "");
                priceString = AppStrings.formatAmount("¥", itemInfoUnitPrice);
                hsCodeString = AppStrings.INSTANCE.app.getString(R.string.pf, itemInfoHsCode3);
                // read android.text.TextUtils.isEmpty(item.info.color)
                itemInfoColorEmpty = TextUtils.isEmpty(itemInfoColor);
                colorString = CashStringHelper.getOrDefault(itemInfoColor, "");
            }
            // 0x19 covers a selected change, a new item or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableBoolean itemSelected = null;
                if (item != null) {
                    // read item.selected
                    itemSelected = item.selected;
                }
                // Registers the current observable in slot 0, replacing any earlier one, so a
                // later set() on item.selected reaches onFieldChange case 0.
                updateRegistration(0, itemSelected);

                if(itemSelected != null)
                {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableBoolean itemLoading = null;
                if (item != null) {
                    // read item.loading
                    itemLoading = item.loading;
                }
                // The same registration, for item.loading in slot 1.
                updateRegistration(1, itemLoading);

                if(itemLoading != null)
                {
                    // read item.loading.get()
                    itemLoadingGet = itemLoading.get();
                }
            }
        }

        // The listeners depend on no variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setSelected(this.rootLayout, itemSelectedGet);
            BindingAdapters.setVisible(this.selectedIndicator, itemSelectedGet);
            BindingAdapters.setSelected(this.selectRadio, itemSelectedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.loadImage(this.iconImage, itemInfoFirstPicture, 6);
            TextBindingAdapter.setText(this.priceText, priceString);
            TextBindingAdapter.setText(this.nameText, itemInfoItemName);
            TextBindingAdapter.setText(this.modelText, modelString);
            // Example: a colour of "red" gives itemInfoColorEmpty false, so line and colorText
            // show. A null colour gives true, and both are hidden.
            BindingAdapters.setVisible(this.line, !itemInfoColorEmpty);
            TextBindingAdapter.setText(this.colorText, colorString);
            BindingAdapters.setVisible(this.colorText, !itemInfoColorEmpty);
            TextBindingAdapter.setText(this.hsCodeText, hsCodeString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setChecked(this.selectRadio, itemLoadingGet);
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
                // Overwrites rather than ORs. The full-refresh bit 0x10 is part of every mask in
                // executeBindings, so no earlier bit is needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableBoolean selected = (androidx.databinding.ObservableBoolean) object;
                return onChangeSelected(fieldId);
            }
            case 1 : {
                androidx.databinding.ObservableBoolean loading = (androidx.databinding.ObservableBoolean) object;
                return onChangeLoading(fieldId);
            }
            }
            return false;
    }

    public void setClickListener(app.common.adapter.ItemClickHandler ClickListener) {
        // The handler is read in handleClick at click time. Its dirty bit 0x4 matches no mask in
        // executeBindings, so no views are rebound for it.
        this.mPresenter = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setGoods(app.ui.binding.item.GoodsSwitchItem Goods) {
        // Bit 0x8 makes the next executeBindings re-read the item's info and re-register its
        // selected and loading observables.
        this.mItem = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}

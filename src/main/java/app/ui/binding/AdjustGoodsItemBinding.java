/*
 * Binds one adjusted-goods row. The item's info supplies a picture URL, name, count, unit price
 * and total money, which are formatted and pushed into the mapped views. Taps on nameText reach an
 * ItemClickHandler together with the item. Setters mark what changed as bits in mDirtyFlags and
 * request a rebind; executeBindings then snapshots and clears the bits and refreshes only what
 * they cover. The handler is read when a click happens, so swapping it needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import common.util.BindingAdapters;
import app.ui.binding.item.AdjustGoodsItem;
import app.ui.binding.generated.callback.BindingClickListener;
import support.binding.adapter.widget.text.TextBindingAdapter;
import app.common.adapter.ItemClickHandler;
import app.cash.util.AppStrings;

import com.lornelio.malt.api.model.AdjustGoodsInfo;
import com.ixbevan.stars.views.WeFontTextView;

public class AdjustGoodsItemBinding extends ItemDetailBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 comes from onInfoChanged, 2 from setHandler, 4 from setItem and 8 from
     * invalidateAll. The constructor's call to invalidateAll replaces the -1 start value with 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View.OnClickListener mCallback;

    public AdjustGoodsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdjustGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view becomes which field: slot 0 is the root layout, 1 the
        // image, 4 nameText, 6 priceText, 5 stockText, 2 titleText and 3 subtitleText.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (WeFontTextView) bindings[4], (WeFontTextView) bindings[6], (WeFontTextView) bindings[5], (WeFontTextView) bindings[2], (WeFontTextView) bindings[3]);
        this.rootLayout.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.stockText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.setRootTag(root);

        this.mCallback = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 8 alone is enough for executeBindings to refresh the
            // info views (mask 12) and attach the click listener.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setHandler((ItemClickHandler)variable);
        } else if (4 == variableId) {
            this.setItem((AdjustGoodsItem)variable);
        } else if (96 == variableId) {
            // Accepted and type-checked, but not bound to any view here.
            ObservableBoolean observable = (ObservableBoolean)variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(@Nullable ItemClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 2, so a new handler redraws nothing;
            // handleClick reads it on the next tap.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItem(@Nullable AdjustGoodsItem item) {
        this.viewModel = item;
        synchronized(this) {
            // Bit 4 lies inside mask 12, so the next bind redraws the image and every text from
            // the new item.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                ObservableBoolean observable = (ObservableBoolean)object;
                return this.onInfoChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onInfoChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Only fieldId 0 counts here. Bit 1 is outside both masks in executeBindings, so
                // this marks the binding pending without redrawing a view.
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the bind sets bits
            // for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int count = 0;
        AdjustGoodsInfo info = null;
        float unitPrice = 0.0F;
        float totalMoney = 0.0F;
        AdjustGoodsItem localViewModel = this.viewModel;
        String imageUrl = null;
        String itemName = null;
        String countText = null;
        String unitPriceText = null;
        String totalMoneyText = null;
        // Mask 12 is bits 4 and 8. Example: after setItem alone the flags are 4; 4 & 12 is 4, so
        // the views refresh, while 4 & 8 is 0, so the listener is not attached again.
        long dirtyFlagInfo = dirtyFlags & 12L;
        if (dirtyFlagInfo != 0L) {
            if (localViewModel != null) {
                info = localViewModel.info;
            }

            // Without an item or info, the numbers stay 0 and the strings stay null, so the views
            // receive formatYuan(0), getCountText(0), null text and a null image URL.
            if (info != null) {
                unitPrice = info.unitPrice;
                count = info.num;
                imageUrl = info.itemPicture;
                itemName = info.boxItemName;
                totalMoney = info.totalMoney;
            }

            unitPriceText = AppStrings.formatYuan(unitPrice);
            countText = AppStrings.getCountText(count);
            totalMoneyText = AppStrings.formatYuan(totalMoney);
        }

        if (dirtyFlagInfo != 0L) {
            BindingAdapters.loadImage(this.imageView, imageUrl, 4);
            TextBindingAdapter.setText(this.priceText, countText);
            TextBindingAdapter.setText(this.stockText, unitPriceText);
            TextBindingAdapter.setText(this.titleText, itemName);
            TextBindingAdapter.setText(this.subtitleText, totalMoneyText);
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.nameText.setOnClickListener(this.mCallback);
        }

    }

    public final void handleClick(int sourceId, View callbackArg_0) {
        ItemClickHandler handler = this.handler;
        AdjustGoodsItem viewModel = this.viewModel;
        boolean handlerNonNull = handler != null;
        if (handlerNonNull) {
            handler.onClick(callbackArg_0, viewModel);
        }

    }
}

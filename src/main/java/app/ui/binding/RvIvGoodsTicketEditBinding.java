/*
 * Binds a ticket's goods row to a TicketGoodsItem: picture, name, model, formatted unit price,
 * count and formatted total, plus a check box that follows the item's observable selected flag. A
 * click on the container passes the view and the item to an ItemClickHandler. Dirty bits are 1 for
 * a change of the selected flag's value, 2 for new data, 4 for a new handler and 8 for a full
 * invalidate. The selected flag is never set directly; it is read from the item when data changes
 * and registered as observed field 0, so toggling it only re-checks the box (mask 0xb) without
 * reloading the image and texts (mask 0xa).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;
import com.lornelio.malt.api.model.TicketGoodsInfo;

import app.cash.util.AppStrings;
import app.common.adapter.ItemClickHandler;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.item.TicketGoodsItem;
import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class RvIvGoodsTicketEditBinding extends GoodsLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public RvIvGoodsTicketEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected; bindings[5] is passed last, so the casts follow the superclass
        // parameter order rather than the index order and must be kept in step with that
        // signature.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RvIvGoodsTicketEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RadioButton) bindings[3]
            , (WeFontTextView) bindings[4]
            , (WeFontTextView) bindings[6]
            , (WeFontTextView) bindings[7]
            , (WeFontTextView) bindings[8]
            , (WeFontTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picture.setTag(null);
        this.container.setTag(null);
        this.checkBox.setTag(null);
        this.nameText.setTag(null);
        this.modelText.setTag(null);
        this.priceText.setTag(null);
        this.numberText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, and handleClick ignores it.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 satisfies every mask in executeBindings (0xb, 0xa and 0x8), so the first
                // pass binds all views and the click listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is data and 22 is eventHandler; any other id returns false.
        if (16 == variableId) {
            setData((TicketGoodsItem) variable);
        }
        else if (22 == variableId) {
            setEventHandler((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable TicketGoodsItem Data) {
        // The item's selected flag is not registered here; executeBindings does that when it sees
        // bit 2.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable ItemClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // Bit 4 is in none of the masks, so a new handler changes no view; handleClick reads
            // it at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelected(ObservableBoolean DataSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 reaches only mask 0xb, which re-checks the box and skips the picture
                    // and texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketGoodsItem data = this.data;
        ObservableBoolean dataSelected = null;
        boolean dataSelectedGet = false;
        TicketGoodsInfo dataInfo = null;
        String dataInfoItemPicture = null;
        String dataInfoBoxItemName = null;
        String dataInfoModel = null;
        float dataInfoUnitPrice = 0f;
        int dataInfoBoxItemNum = 0;
        float dataInfoTotalMoney = 0f;
        String unitPriceText = null;
        String boxItemNumText = null;
        String totalMoneyText = null;

        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    if (data != null) {
                        dataSelected = data.selected;
                    }
                    // Switches observation to the current item's flag; with a null item or flag,
                    // the previously observed flag no longer drives this row.
                    updateRegistration(0, dataSelected);
                    if (dataSelected != null) {
                        dataSelectedGet = dataSelected.get();
                    }
            }
            // Mask 0xa means new data or a full invalidate; a selection change alone skips this
            // block.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (data != null) {
                        dataInfo = data.info;
                    }
                    if (dataInfo != null) {
                        dataInfoItemPicture = dataInfo.itemPicture;
                        dataInfoBoxItemName = dataInfo.boxItemName;
                        dataInfoModel = dataInfo.model;
                        dataInfoUnitPrice = dataInfo.unitPrice;
                        dataInfoBoxItemNum = dataInfo.boxItemNum;
                        dataInfoTotalMoney = dataInfo.totalMoney;
                    }
                    // Runs even when info is null, formatting 0f and 0; the count becomes plain
                    // text (boxItemNum 3 gives "3"), and the total is taken from totalMoney rather
                    // than computed from price times count.
                    unitPriceText = AppStrings.formatYuan(dataInfoUnitPrice);
                    boxItemNumText = String.valueOf(dataInfoBoxItemNum);
                    totalMoneyText = AppStrings.formatYuan(dataInfoTotalMoney);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextBindingAdapter.setChecked(this.checkBox, dataSelectedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback object never changes, so it is attached only on a full invalidate.
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.loadImage(this.picture, dataInfoItemPicture, 4);
            TextBindingAdapter.setText(this.nameText, dataInfoBoxItemName);
            TextBindingAdapter.setText(this.modelText, dataInfoModel);
            TextBindingAdapter.setText(this.priceText, unitPriceText);
            TextBindingAdapter.setText(this.numberText, boxItemNumText);
            TextBindingAdapter.setText(this.totalText, totalMoneyText);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // The handler and item are read when the click happens; the item may be null, but nothing
        // is called without a handler.
        ItemClickHandler eventHandler = this.eventHandler;
        TicketGoodsItem data = this.data;
        if (eventHandler != null) {
            eventHandler.onItemClick(callbackArg_0, data);
        }
    }

    /**
     * All bits are set at field initialisation; the constructor's invalidateAll then narrows this
     * to bit 8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an InStoreItem to a card showing its store number, status, house address, house number and
 * formatted in-house date, plus an action view whose visibility follows info.canCancel and a
 * horizontal grid of its goods boxes. setHandler and setStoreInfo set dirty bits 1 and 2 and
 * request a rebind. executeBindings refreshes the text views when the store-info bit or first-pass
 * bit is set, and rebuilds the box list whenever any bit is set. Card, image and action clicks all
 * route through handleClick to one handler with the current store item, and the same handler is
 * also given to the box adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.GoodsBoxInfo;
import com.lornelio.malt.api.model.InStoreInfo;
import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.common.adapter.ItemClickHandler;
import app.feature.main.ui.adapter.GoodsBoxAdapter;
import app.feature.main.ui.adapter.GridSpacingItemDecoration;
import app.ui.binding.item.GoodsBoxItem;
import app.ui.binding.item.InStoreItem;
import app.cash.util.AppStrings;
import app.input.filter.TimeFormatUtils;
import app.ui.binding.generated.callback.BindingClickListener;
import support.binding.adapter.widget.text.TextBindingAdapter;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class InStoreDetailBinding extends ImageTextBinding implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final RecyclerView boxList;
    public final MaterialCardView card;
    public final WeFontTextView houseAddressText, houseNoText, inHouseDateText, inStoreNoText, statusText;
    /**
     * Bit 1 marks the handler, bit 2 the store info and bit 4 the first pass. invalidateAll in the
     * constructor replaces the -1 with 4.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener actionClickListener;

    public final View.OnClickListener cardClickListener;

    public final View.OnClickListener imageClickListener;

    public InStoreDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine views are mapped. Indexes 3 and 8 go to the base class as the image and action
        // views, and the rest are assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InStoreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (WeFontTextView) bindings[8]);
        this.imageView.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.inStoreNoText = (WeFontTextView) bindings[1];
        this.inStoreNoText.setTag(null);
        this.statusText = (WeFontTextView) bindings[2];
        this.statusText.setTag(null);
        this.houseAddressText = (WeFontTextView) bindings[4];
        this.houseAddressText.setTag(null);
        this.houseNoText = (WeFontTextView) bindings[5];
        this.houseNoText.setTag(null);
        this.inHouseDateText = (WeFontTextView) bindings[6];
        this.inHouseDateText.setTag(null);
        this.boxList = (RecyclerView) bindings[7];
        this.boxList.setTag(null);
        this.actionText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Source ids 1 (card), 2 (image) and 3 (action) match the cases in handleClick.
        this.actionClickListener = new BindingClickListener(this, 3);
        this.cardClickListener = new BindingClickListener(this, 1);
        this.imageClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        } else if (4 == variableId) {
            setStoreInfo((InStoreItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        final ItemClickHandler handler1;
        final InStoreItem storeInfo1;
        boolean handlerIsNotNull;

        // All three sources make the same call, so the handler can tell them apart only by the
        // view argument. Any other source id is ignored.
        switch (sourceId) {
            case 1: {
                handler1 = handler;
                storeInfo1 = storeInfo;
                handlerIsNotNull = handler1 != null;
                if (handlerIsNotNull) {
                    handler1.onItemClick(view, storeInfo1);
                }
                break;
            }
            case 2: {
                handler1 = handler;
                storeInfo1 = storeInfo;
                handlerIsNotNull = handler1 != null;
                if (handlerIsNotNull) {
                    handler1.onItemClick(view, storeInfo1);
                }
                break;
            }
            case 3: {
                handler1 = handler;
                storeInfo1 = storeInfo;
                handlerIsNotNull = handler1 != null;
                if (handlerIsNotNull) {
                    handler1.onItemClick(view, storeInfo1);
                }
                break;
            }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 初始化局部变量
        ItemClickHandler handler = this.handler;
        String checkInHomeTimeTvAndroidStringBeijingGetCheckInHomeTimeFormatPattern = null;
        String inStoreIdTvAndroidStringInBoxidStoreIdStoreInfoINfoInId = null;
        String orderStatusTvAndroidStringInStatusStoreInfoINfoStatus = null;
        boolean storeInfoINfoCanCancelButtonneedShow = false;
        InStoreItem storeInfo = this.storeInfo;
        List<GoodsBoxInfo> storeInfoIn = null;
        String storeInfoINfoHouseAddress = null;
        String storeInfoINfoHouseNo = null;
        int storeInfoINfoStatus = 0;
        InStoreInfo storeInfoINfoIn = null;

        // Mask 7 matches any bit. Text values are read only under mask 6, but the box list is read
        // under any bit. A handler change alone gives flags 1: 1 & 6 is 0 and 1 & 7 is 1, so the
        // list is rebuilt with the new handler and the texts are left alone.
        if ((dirtyFlags & 7L) != 0L) {
            // The date and status strings are computed only when both storeInfo and its info are
            // non-null. Otherwise they stay null.
            if ((dirtyFlags & 6L) != 0L && storeInfo != null && storeInfo.info != null) {
                checkInHomeTimeTvAndroidStringBeijingGetCheckInHomeTimeFormatPattern = TimeFormatUtils.formatDate(storeInfo.info.inHouseDate);
                orderStatusTvAndroidStringInStatusStoreInfoINfoStatus = AppStrings.getTypeText(storeInfo.info.status);
            }

            if (storeInfo != null) {
                storeInfoINfoIn = storeInfo.info;
            }

            if ((dirtyFlags & 6L) != 0L && storeInfoINfoIn != null) {
                inStoreIdTvAndroidStringInBoxidStoreIdStoreInfoINfoInId = storeInfoINfoIn.inStoreNo;
                storeInfoINfoHouseNo = storeInfoINfoIn.houseNo;
                storeInfoINfoCanCancelButtonneedShow = storeInfoINfoIn.canCancel;
                storeInfoINfoHouseAddress = storeInfoINfoIn.houseAddress;
                storeInfoINfoStatus = storeInfoINfoIn.status;
            }

            // The boxes are read even when only bit 1 is set, because the rebuilt list needs them.
            if (storeInfoINfoIn != null) {
                storeInfoIn = storeInfoINfoIn.boxes;
            }
        }

        // Listeners are attached only on the first pass. Bits 1 and 2 alone never reach this
        // block.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(imageClickListener);
            this.card.setOnClickListener(cardClickListener);
            this.actionText.setOnClickListener(actionClickListener);
        }

        // With a null item or null info, the texts are set to null, status 0 is styled and the
        // action view gets visibility false.
        if ((dirtyFlags & 6L) != 0L) {
            TextBindingAdapter.setText(this.inStoreNoText, inStoreIdTvAndroidStringInBoxidStoreIdStoreInfoINfoInId);
            TextBindingAdapter.setText(this.statusText, orderStatusTvAndroidStringInStatusStoreInfoINfoStatus);
            BindingAdapters.applyStatusStyle(this.statusText, 2, storeInfoINfoStatus);
            TextBindingAdapter.setText(this.houseAddressText, storeInfoINfoHouseAddress);
            TextBindingAdapter.setText(this.houseNoText, storeInfoINfoHouseNo);
            TextBindingAdapter.setText(this.inHouseDateText, checkInHomeTimeTvAndroidStringBeijingGetCheckInHomeTimeFormatPattern);
            BindingAdapters.setVisible(this.actionText, storeInfoINfoCanCancelButtonneedShow);
        }

        // Every pass that reaches this block builds a new adapter rather than reusing the old one.
        // Null or empty boxes set the list to GONE, so it takes no space.
        if ((dirtyFlags & 7L) != 0L) {
            final RecyclerView boxListView = this.boxList;
            if (storeInfoIn != null && storeInfoIn.size() != 0) {
                boxListView.setVisibility(View.VISIBLE);
                GoodsBoxAdapter goodsBoxAdapter = new GoodsBoxAdapter();

                for (final GoodsBoxInfo boxInfo : storeInfoIn) {
                    GoodsBoxItem boxItem = new GoodsBoxItem(boxInfo);
                    goodsBoxAdapter.addItem(boxItem, false);
                }

                // Uses four spans laid out horizontally, in normal order.
                final GridLayoutManager layoutManager = new GridLayoutManager(boxListView.getContext(), 4, RecyclerView.HORIZONTAL, false);
                layoutManager.setSpanSizeLookup(new GridSpacingItemDecoration());
                boxListView.setLayoutManager(layoutManager);
                boxListView.setAdapter(goodsBoxAdapter);
                boxListView.setHasFixedSize(false);
                // Hands the adapter the handler captured at the start of this pass, before the
                // items added above are refreshed.
                goodsBoxAdapter.clickHandler = handler;
                goodsBoxAdapter.notifyDataSetChanged();
            } else {
                boxListView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (dirtyFlags == 0L) {
                pending = false;
            } else {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which lies inside both mask 6 and mask 7, so every
            // block runs.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    public void setHandler(ItemClickHandler Handler) {
        handler = Handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setStoreInfo(InStoreItem StoreInfo) {
        storeInfo = StoreInfo;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that no rebind is needed.
        return false;
    }
}

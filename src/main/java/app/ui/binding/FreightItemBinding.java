/*
 * Binds a freight summary to a card. Setters store the FreightItem or the click handler, set a
 * dirtyFlags bit and request a rebind, and executeBindings formats the box count, weight, volume,
 * route, recipient and status from the item's info. A full invalidation (bit 8) also attaches the
 * card click listener, which passes the view and the current item to the ItemClickHandler. One
 * observable local field is tracked, and a change to it sets bit 1.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SimpleFreightInfo;
import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.FreightItem;
import app.cash.util.AppStrings;
import app.ui.binding.generated.callback.BindingClickListener;
import common.util.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FreightItemBinding extends BaseFreightBinding implements BindingClickListener.ClickCallback {
    public final View.OnClickListener cardClickListener;

    public long dirtyFlags;

    public FreightItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private FreightItemBinding(DataBindingComponent component, View view, Object[] objs) {
        // objs[8] is the ConstraintLayout, which mapBindings finds by its id through sViewsWithIds
        // rather than by a tag.
        super(component, view, 1, (MaterialCardView) objs[0], (ConstraintLayout) objs[8],
                (ImageView) objs[1], (WeFontTextView) objs[3],
                (WeFontTextView) objs[2], (WeFontTextView) objs[7]);
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, replaces it
        // with 8.
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.statusIcon.setTag(null);
        this.boxCountText = (WeFontTextView) objs[4];
        this.boxCountText.setTag(null);
        this.weightText = (WeFontTextView) objs[5];
        this.weightText.setTag(null);
        this.volumeText = (WeFontTextView) objs[6];
        this.volumeText.setTag(null);
        this.nameText.setTag(null);
        this.routeText.setTag(null);
        this.statusText.setTag(null);
        view.setTag(com.belldigi.android.R.id.dataBinding, this);

        this.cardClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running during binding
            // schedules another pass instead of being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String statusName = null;
        String totalVolumeText = null;
        String totalBoxNumText = null;
        String destination = null;
        String totalWeightText = null;
        int statusIconResourceId = 0;
        String recvName = null;
        int status = 0;
        boolean isStatusEmpty = false;
        FreightItem freightItem = this.freight;

        // bit 4: item changed, bit 8: everything invalidated
        long dirtyFlag1 = dirtyFlag & 12;
        // Example: an item with totalBoxNum 12 and totalWeight 30 gives "12Pcs" and "30Kg". The
        // volume goes through AppStrings.formatMoney, and the route joins city and country.
        if (dirtyFlag1 != 0) {
            SimpleFreightInfo freightInfo = null;
            if (freightItem != null) {
                statusName = AppStrings.getStatusText(freightItem.info.status);
                freightInfo = freightItem.info;
                totalVolumeText = AppStrings.formatMoney(freightInfo.totalVolume);
                totalBoxNumText = freightItem.info.totalBoxNum + "Pcs";
                destination = AppStrings.getTwoArgText(freightItem.info.city, freightItem.info.country);
                totalWeightText = freightItem.info.totalWeight + "Kg";
            }
            // An empty status string hides the status view.
            isStatusEmpty = TextUtils.isEmpty(statusName);

            // This stays 0 when there is no item, so the icon is still resolved through
            // getIconResId(0).
            int transportType = 0;
            if (freightInfo != null) {
                transportType = freightInfo.wayType;
                recvName = freightInfo.recvName;
                status = freightInfo.status;
            }
            statusIconResourceId = AppStrings.getIconResId(transportType);
        }

        // Only a full invalidation attaches the listener; handleClick reads the handler and the
        // item at click time.
        if ((dirtyFlag & 8) != 0) {
            this.cardView.setOnClickListener(this.cardClickListener);
        }

        if (dirtyFlag1 != 0) {
            BindingAdapters.setIconRes(this.statusIcon, statusIconResourceId);
            TextViewBindingAdapter.setText(this.boxCountText, totalBoxNumText);
            TextViewBindingAdapter.setText(this.weightText, totalWeightText);
            TextViewBindingAdapter.setText(this.volumeText, totalVolumeText);
            TextViewBindingAdapter.setText(this.nameText, recvName);
            TextViewBindingAdapter.setText(this.routeText, destination);
            BindingAdapters.setHidden(this.statusText, isStatusEmpty);
            TextViewBindingAdapter.setText(this.statusText, statusName);
            // The text color is chosen from the numeric status, not from the status text.
            BindingAdapters.setTextColorForStatus(this.statusText, 1, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int i, View view) {
        // There is one click listener, so the id is not checked. With no handler set, the click is
        // ignored.
        ItemClickHandler handler = this.clickHandler;
        FreightItem freight = this.freight;

        boolean isApplied = handler != null;
        if (isApplied) {
            handler.onItemClick(view, freight);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for ids 3, 4 and 96; id 96 is only cast to ObservableBoolean. Any other id
        // returns false.
        if (3 == i) {
            setClickHandler((ItemClickHandler) obj);
        } else if (4 == i) {
            setFreightInfo((FreightItem) obj);
        } else {
            if (96 != i) {
                return false;
            }
            ObservableBoolean booleanValue = (ObservableBoolean) obj;
        }
        return true;
    }

    public void setClickHandler(ItemClickHandler handler) {
        // executeBindings does not check bit 2, so no views redraw; the handler takes effect on
        // the next click.
        this.clickHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setFreightInfo(FreightItem record) {
        this.freight = record;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is tracked, and any other id returns false so the framework ignores
        // it.
        if (i != 0) {
            return false;
        }
        ObservableBoolean booleanValue = (ObservableBoolean) obj;
        return onChangeSelectedState(i2);
    }

    public final boolean onChangeSelectedState(int i) {
        // Field id 0 means the whole observable changed. Bit 1 is set and true is returned, which
        // makes the framework schedule a rebind.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // R.id.dd maps to index 8, so mapBindings finds that view by id and places it at objs[8].
        array.put(R.id.dd, 8);
    }

    public final WeFontTextView boxCountText;

    public final WeFontTextView weightText;

    public final WeFontTextView volumeText;
}

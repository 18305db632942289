/*
 * Binds an order card to an OrderItem, a click handler and an ItemModel presenter. A tap on the
 * card body or on the title view goes to the handler's onItemClick. A long press on the body goes
 * to the presenter. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings copies and clears the bits, derives the name, price, order number, up to three
 * item pictures and the status texts from the order's info, and updates the card views only when
 * the order changed or a full invalidation is pending.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.WeOrderInfo;
import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;

import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;
import app.cash.util.AppStrings;
import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.OrderItem;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.generated.callback.BindingLongClickListener;
import app.ui.binding.generated.callback.BindingLongClickListener.LongClickBindingContract;
import app.ui.binding.generated.callback.BindingClickListener.ClickCallback;

public class OrderCardBinding extends TextBaseBinding implements ClickCallback,LongClickBindingContract {
    public static final ViewDataBinding.IncludedLayouts sIncludes = (IncludedLayouts)null;
    public static final SparseIntArray sViewsWithIds = (SparseIntArray)null;
    public final MaterialCardView mboundView0;
    public final LinearLayout mboundView1;
    public final WeFontTextView mboundView10;
    public final WeFontTextView mboundView2;
    public final WeFontTextView mboundView3;
    public final WeFontTextView mboundView4;
    public final ImageView mboundView5;
    public final ImageView mboundView6;
    public final ImageView mboundView7;
    public final WeFontTextView mboundView8;
    public final LinearLayout mboundView9;
    public final View.OnClickListener mCallback;
    public final View.OnClickListener mCallback1;
    public final View.OnLongClickListener mCallback2;
    /**
     * Dirty bits: 1 is presenter, 2 is listener, 4 is order and 8 is a full invalidation.
     */
    public long mDirtyFlags;

    public OrderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the twelve views once, before super runs, so slot 11 can be passed to
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[11] is the title view, which the base class stores as mTitleView.
        super(bindingComponent, root, 0, (WeFontTextView)bindings[11]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (MaterialCardView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView10 = (WeFontTextView)bindings[10];
        this.mboundView10.setTag((Object)null);
        this.mboundView2 = (WeFontTextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (WeFontTextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (WeFontTextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (ImageView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView6 = (ImageView)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView7 = (ImageView)bindings[7];
        this.mboundView7.setTag((Object)null);
        this.mboundView8 = (WeFontTextView)bindings[8];
        this.mboundView8.setTag((Object)null);
        this.mboundView9 = (LinearLayout)bindings[9];
        this.mboundView9.setTag((Object)null);
        this.mTitleView.setTag((Object)null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Ids 3 and 1 separate title-view taps from body taps in handleClick; id 2 marks the
        // long-press callback.
        this.mCallback = (View.OnClickListener)new BindingClickListener(this, 3);
        this.mCallback1 = (View.OnClickListener)new BindingClickListener(this, 1);
        this.mCallback2 = (View.OnLongClickListener)new BindingLongClickListener(this, 2);
        // The first pass, with only bit 8 set, attaches all three listeners and fills every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int b) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object o) {
        // Index 2 is the presenter, 3 the listener and 4 the order; any other index returns false.
        if (2 == index) {
            this.setPresenter((ItemModel)o);
            return true;
        } else if (3 == index) {
            this.setListener((ItemClickHandler)o);
            return true;
        } else if (4 == index) {
            this.setOrder((OrderItem)o);
            return true;
        } else {
            return false;
        }
    }

    public void setPresenter(ItemModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setListener(ItemClickHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setOrder(OrderItem order) {
        this.mOrder = order;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean handleLongClick(int sourceId, View view) {
        ItemModel presenter = this.mPresenter;
        OrderItem order = this.mOrder;
        boolean handled = false;
        // With no presenter the method returns false, so the long press is not consumed.
        if (presenter != null)
            handled = presenter.onItemLongClick(view, order);

        return handled;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        ItemClickHandler handler;
        OrderItem order;
        // Ids 1 (body) and 3 (title view) both pass the current order to onItemClick; id 2 belongs
        // to the long-press path, so no action runs here.
        switch(sourceId) {
            case 1:
                handler = this.mListener;
                order = this.mOrder;
                if (handler != null)
                    handler.onItemClick(view, order);
                return;
            case 2:
            default:
                break;
            case 3:
                handler = this.mListener;
                order = this.mOrder;
                if (handler != null)
                    handler.onItemClick(view, order);
                break;
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps bits that setters set during binding for
            // the next pass.
            this.mDirtyFlags = 0L;
        }

        OrderItem order = this.mOrder;
        String picture1 = null;
        String statusText = null;
        boolean statusEmpty = false;
        int orderStatus = 0;
        boolean statusNotEmpty = false;
        String priceText = null;
        boolean picture1Visible = false;
        String orderNoText = null;
        boolean picture2Visible = false;
        boolean picture0Visible = false;
        boolean showInstore = false;
        String picture2 = null;
        String statusLabel = null;
        String name = null;
        String picture0 = null;
        // Mask 12 is order set (4) or invalidation (8). Presenter and listener changes (bits 1 and
        // 2) leave the views alone because the callbacks read those fields at event time.
        if ((12L & dirtyFlags) != 0L) {
            WeOrderInfo info = null;
            if (order != null) {
                // With a null order, statusText stays null and statusEmpty becomes true.
                statusText = OrderItem.getStatusText(order.info);
                info = order.info;
            }
            statusEmpty = TextUtils.isEmpty(statusText);
            String symbol = null;
            float totalMoney = 0.0F;
            String orderNo = null;
            // With a null info the defaults stay: name and pictures are null, status is 0, total
            // is 0.0 and showInstore is false.
            if (info != null) {
                picture1 = info.getItemPicture(1);
                orderStatus = info.orderStatus;
                name = info.name;
                picture0 = info.getItemPicture(0);
                symbol = info.symbol;
                showInstore = info.showInstore;
                orderNo = info.orderNo;
                picture2 = info.getItemPicture(2);
                totalMoney = info.totalMoney;
            }

            statusNotEmpty = !statusEmpty;
            boolean picture1Empty = TextUtils.isEmpty(picture1);
            statusLabel = AppStrings.getLabelText(orderStatus);
            boolean picture0Empty = TextUtils.isEmpty(picture0);
            // Formats the order number into a string resource; a null orderNo is passed through to
            // the format.
            orderNoText = AppStrings.INSTANCE.app.getString(R.string.a11, orderNo);
            boolean picture2Empty = TextUtils.isEmpty(picture2);
            priceText = BindingAdapters.formatPrice(symbol, totalMoney);
            if ((12L & dirtyFlags) != 0L)
                dirtyFlags |= statusNotEmpty ? 32L : 16L;
            // Each of the three picture views is shown only when its picture string is non-empty;
            // for example, an order with two pictures hides the third view.
            picture1Visible = !picture1Empty;
            picture2Visible = !picture2Empty;
            picture0Visible = !picture0Empty;
        }

        boolean statusVisible = false;
        // The status row is shown when the status text is non-empty; otherwise showInstore
        // decides. For example, empty text with showInstore true still shows the row.
        if ((12L & dirtyFlags) != 0L) {
            if (statusNotEmpty)
                statusVisible = true;
            else
                statusVisible = showInstore;
        }

        // The listeners are attached only on a full invalidation; they never need replacing
        // because they read the current fields.
        if ((8L & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView1.setOnLongClickListener(this.mCallback2);
            this.mTitleView.setOnClickListener(this.mCallback);
        }

        if ((12L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.mboundView10, statusText);
            BindingAdapters.setEmptyState(this.mboundView10, statusEmpty);
            TextBindingAdapter.setText(this.mboundView2, name);
            TextBindingAdapter.setText(this.mboundView3, priceText);
            TextBindingAdapter.setText(this.mboundView4, orderNoText);
            BindingAdapters.setVisible(this.mboundView5, picture0Visible);
            BindingAdapters.loadImage(this.mboundView5, picture0, 2);
            BindingAdapters.setVisible(this.mboundView6, picture1Visible);
            BindingAdapters.loadImage(this.mboundView6, picture1, 2);
            BindingAdapters.setVisible(this.mboundView7, picture2Visible);
            BindingAdapters.loadImage(this.mboundView7, picture2, 2);
            TextBindingAdapter.setText(this.mboundView8, statusLabel);
            BindingAdapters.setStatusStyle(this.mboundView8, 0, orderStatus);
            BindingAdapters.setShown(this.mboundView9, statusVisible);
            // The title view's visibility follows showInstore alone, apart from the status row.
            BindingAdapters.setShown(this.mTitleView, showInstore);
        }

    }
}

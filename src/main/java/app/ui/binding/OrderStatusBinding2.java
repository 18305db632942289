/*
 * Binds an order row onto a profile-style header. From the selected item's order info it fills the
 * avatar, name, amount and a status label, plus a status line. That line shows a fixed text, a
 * payment countdown, or a status message with its remaining time coloured. Header clicks go to the
 * bound handler with the current item. Setters mark dirty bits and request a rebind, and
 * executeBindings clears the bits under the lock and redoes the row whenever the item bit or the
 * full-refresh bit is set.
 */
package app.ui.binding;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.OrderItem;
import app.ui.binding.item.OrderSelectItem;
import app.input.filter.TimeFormatUtils;
import app.cash.util.AppStrings;
import app.ui.binding.generated.callback.BindingClickListener;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.SimpleOrderInfo;
import com.lornelio.malt.api.model.WeOrderInfo;
import com.ixbevan.stars.views.WeFontTextView;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import de.hdodenhof.circleimageview.CircleImageView;
import lang.text.TextSearch;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class OrderStatusBinding2 extends ProfileHeaderBinding3 implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 click handler, 2 order item, 4 full refresh from invalidateAll.
     */
    public long dirtyFlags;
    public final View.OnClickListener clickListener;
    public final WeFontTextView tvMoney;

    public OrderStatusBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private OrderStatusBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is passed as a ConstraintLayout and slot 1 as the avatar image; slots 3, 2 and 5
        // go to the inherited text views, and slot 4 stays here as tvMoney.
        super(bindingComponent, view, 0, (CircleImageView) bindings[1], (ConstraintLayout) bindings[0], (WeFontTextView) bindings[3], (WeFontTextView) bindings[2], (WeFontTextView) bindings[5]);
        this.dirtyFlags = -1;
        this.avatarImage.setTag(null);
        this.tvMoney = (WeFontTextView) bindings[4];
        this.tvMoney.setTag(null);
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(com.belldigi.android.R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 3 and 4 are the ones setClickHandler and setOrderViewModel notify; other ids return
        // false.
        if (3 == i) {
            setClickHandler((ItemClickHandler) obj);
        } else if (4 != i) {
            return false;
        } else {
            setOrderViewModel((OrderSelectItem) obj);
        }
        return true;
    }

    @Override
    public final void handleClick(int i, View view) {
        // Handler and item are read when the click arrives, so the listener attached once still
        // reports the item bound last; without a handler the click is ignored.
        ItemClickHandler itemClickHandler = this.listener;
        OrderSelectItem orderSelectItem = this.profileHolder;
        boolean hasHandler = itemClickHandler != null;
        if (hasHandler) {
            itemClickHandler.onItemClick(view, orderSelectItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults for a missing order info: zero amount and null symbol still go through
        // formatMoneyText, so the money view is rewritten instead of keeping the previous row's
        // amount.
        float totalMoney = 0.0f;
        OrderSelectItem orderSelectItem = this.profileHolder;
        String symbol = null;
        // Mask 6 is the item bit plus the full-refresh bit: setting only the click handler gives
        // dirty 1, 1 & 6 is 0, and no view is touched.
        long itemDirty = 6 & dirty;
        SimpleOrderInfo simpleOrderInfo;
        int orderStatus;
        String avatarUrl;
        String name;
        String statusLabel;
        String moneyText;
        boolean labelEmpty;
        if (itemDirty != 0) {
            if (orderSelectItem != null) {
                simpleOrderInfo = orderSelectItem.info;
            } else {
                simpleOrderInfo = null;
            }
            if (simpleOrderInfo != null) {
                avatarUrl = simpleOrderInfo.getAvatarUrl();
                orderStatus = simpleOrderInfo.orderStatus;
                name = simpleOrderInfo.name;
                totalMoney = simpleOrderInfo.totalMoney;
                symbol = simpleOrderInfo.symbol;
            } else {
                avatarUrl = null;
                name = null;
                orderStatus = 0;
            }
            statusLabel = AppStrings.getLabelText(orderStatus);
            moneyText = BindingAdapters.formatMoneyText(symbol, totalMoney);
            labelEmpty = TextUtils.isEmpty(statusLabel);
        } else {
            simpleOrderInfo = null;
            avatarUrl = null;
            name = null;
            statusLabel = null;
            moneyText = null;
            labelEmpty = false;
            orderStatus = 0;
        }
        if (itemDirty != 0) {
            BindingAdapters.setAvatarUrl(this.avatarImage, avatarUrl);
            TextBindingAdapter.setText(this.tvMoney, moneyText);
            TextView statusView = this.nameText;
            if (simpleOrderInfo != null) {
                // A WeOrderInfo is built to feed the status helpers; the single remainTime goes
                // into all four countdown fields, so whichever countdown a helper reads for a
                // status sees the same remaining time.
                WeOrderInfo weOrderInfo = new WeOrderInfo();
                weOrderInfo.orderStatus = simpleOrderInfo.orderStatus;
                weOrderInfo.remainCloseTime = simpleOrderInfo.remainTime;
                weOrderInfo.inHouseCountDown = simpleOrderInfo.remainTime;
                weOrderInfo.frontMoneyCountDown = simpleOrderInfo.remainTime;
                weOrderInfo.endMoneyCountDown = simpleOrderInfo.remainTime;
                int status = weOrderInfo.orderStatus;
                // Statuses outside 0 to 8 match no branch, leaving nameText's text and visibility
                // as the previous bind set them.
                if (status == 3 || status == 4 || status == 5 || status == 8) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText(R.string.rg);
                } else if (status == 6) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText(R.string.r8);
                } else if (status == 0 || status == 1 || status == 2 || status == 7) {
                    // Status 1 counts down to frontPayTime and status 2 to endPayTime; 0 and 7
                    // fall through to the status text.
                    if (weOrderInfo.orderStatus == 1) {
                        BindingAdapters.setCountdown(statusView, simpleOrderInfo.frontPayTime, weOrderInfo);
                    } else if (weOrderInfo.orderStatus == 2) {
                        BindingAdapters.setCountdown(statusView, simpleOrderInfo.endPayTime, weOrderInfo);
                    } else {
                        String statusText = OrderItem.getStatusText(weOrderInfo);
                        statusView.setText(OrderItem.getStatusText(weOrderInfo));
                        // An empty status text makes the line invisible but still sets a string
                        // resource; INVISIBLE keeps the view's layout space, unlike GONE.
                        if (TextUtils.isEmpty(statusText)) {
                            statusView.setVisibility(View.INVISIBLE);
                            statusView.setText(R.string.yk);
                        } else {
                            String formatDuration = TimeFormatUtils.formatDuration(simpleOrderInfo.remainTime);
                            statusView.setVisibility(View.VISIBLE);
                            int parseColor = Color.parseColor("#1041a5");
                            CharSequence text = statusView.getText();
                            // Colouring is skipped when the text or the formatted duration is null
                            // or empty, leaving the plain status text.
                            if (text.length() != 0 && formatDuration != null && formatDuration.length() != 0) {
                                // colour every occurrence of the remaining time inside the status text
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(statusView.getText());
                                CharSequence text2 = statusView.getText();
                                // Each match is spanned from its start to start plus the duration
                                // length, and the next search starts at that end: a duration of
                                // length 5 found at 10 colours 10 to 15 and searching resumes at
                                // 15, so overlapping repeats are not coloured. Indexes fit the
                                // builder because it copies the text being searched.
                                int index = TextSearch.indexOf(text2, formatDuration, 0, false, 6);
                                while (index != -1) {
                                    spannableStringBuilder.setSpan(new ForegroundColorSpan(parseColor), index, formatDuration.length() + index, 33);
                                    CharSequence text3 = statusView.getText();
                                    index = TextSearch.indexOf(text3, formatDuration, formatDuration.length() + index, false, 4);
                                }
                                statusView.setText(spannableStringBuilder);
                            }
                        }
                    }
                }
            } else {
                // Without order info the status line is hidden and blanked, so no text from an
                // earlier bind shows.
                statusView.setVisibility(View.INVISIBLE);
                statusView.setText("");
            }
            TextBindingAdapter.setText(this.titleText, name);
            TextBindingAdapter.setText(this.subtitleText, statusLabel);
            // The subtitle hides when its label is empty, and its colour follows orderStatus,
            // which is 0 when there is no info.
            BindingAdapters.setHidden(this.subtitleText, labelEmpty);
            BindingAdapters.setStatusColor(this.subtitleText, 0, orderStatus);
        }
        // The header listener is attached only on a full refresh, since handleClick reads the
        // current handler and item itself.
        if ((dirty & 4) != 0) {
            this.headerLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone suffices because both masks in executeBindings include it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public void setClickHandler(ItemClickHandler itemClickHandler) {
        this.listener = itemClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setOrderViewModel(OrderSelectItem orderSelectItem) {
        // Stored in the inherited profileHolder field, which both executeBindings and handleClick
        // read.
        this.profileHolder = orderSelectItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

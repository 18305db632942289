/*
 * Exposes the views of a cash flow screen as final fields that a concrete subclass sets once.
 * These include a refresh layout, a list, a paging area with its indicator, a month spinner, and
 * the balance, exchange and withdraw controls. Two bindable values, a cash flow response and a
 * user, live in protected fields. The subclass implements the setters that store them and refresh
 * the views, while the getters here only read the fields back. The two alias setters at the end
 * forward to those abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixbevan.stars.galreto.ui.views.WrapContentViewPager;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lornelio.malt.api.model.CashFlowRsp;
import com.lornelio.malt.api.model.UserInfo;
import com.rd.PageIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CashFlowBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView mCardView;
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final WrapContentViewPager pager;
    @NonNull
    public final MaterialSpinner monthSpinner;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final TitleToolbar toolbar;
    @NonNull
    public final TextView exchangeButton;
    @NonNull
    public final WeFontTextView balanceText;
    @NonNull
    public final TextView withdrawButton;

    /**
     * Written only by the subclass's setCashFlow, so it stays null until that setter runs and
     * getCashFlow returns null before then.
     */
    @Bindable
    protected CashFlowRsp mCashFlow;

    @Bindable
    protected UserInfo mUser;

    protected CashFlowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, LinearLayout accountLayout, ImageView iconImage,
            PageIndicatorView pageIndicator, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            WrapContentViewPager pager, MaterialSpinner monthSpinner, TextView titleText, TitleToolbar toolbar,
            TextView exchangeButton, WeFontTextView balanceText, TextView withdrawButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCardView = cardView;
        this.accountLayout = accountLayout;
        this.iconImage = iconImage;
        this.pageIndicator = pageIndicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.pager = pager;
        this.monthSpinner = monthSpinner;
        this.mTitleText = titleText;
        this.toolbar = toolbar;
        this.exchangeButton = exchangeButton;
        this.balanceText = balanceText;
        this.withdrawButton = withdrawButton;
    }

    /**
     * The subclass stores the value in mCashFlow and updates the bound views; null is allowed.
     */
    public abstract void setCashFlow(@Nullable CashFlowRsp cashFlow);

    @Nullable
    public CashFlowRsp getCashFlow() {
        return mCashFlow;
    }

    public abstract void setUser(@Nullable UserInfo user);

    @Nullable
    public UserInfo getUser() {
        return mUser;
    }

    /**
     * Alias for setCashFlow: calling either method with the same response has the same effect,
     * because this one simply forwards.
     */
    public void setFlowSummary(@Nullable CashFlowRsp flowSummary) {
        setCashFlow(flowSummary);
    }

    /**
     * Alias for setUser that forwards unchanged, so mUser ends up holding the given user or null.
     */
    public void setUserInfo(@Nullable UserInfo userInfo) {
        setUser(userInfo);
    }
}

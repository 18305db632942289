/*
 * Holds the toolbar, three option texts and a next button of a certification step, which a
 * concrete subclass passes in once. Three ObservableBoolean flags are exposed as bindable
 * properties. The subclass implements their setters, and the getters here return whatever was last
 * set, or null before any setter runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;

public abstract class CertificationStep0Binding extends ViewDataBinding {
    @NonNull
    public final TextView cashierText;
    @NonNull
    public final TextView legalText;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView shopText;
    @NonNull
    public final TitleToolbar toolbar;

    /**
     * Written only by the subclass's setLegalEnabled; a null flag stays null here, and the getter
     * returns it unchanged.
     */
    @Bindable
    protected ObservableBoolean mLegalEnabled;

    @Bindable
    protected ObservableBoolean mCashierEnabled;

    @Bindable
    protected ObservableBoolean mShopEnabled;

    protected CertificationStep0Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cashierText, TextView legalText, TextView nextButton, TextView shopText,
            TitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashierText = cashierText;
        this.legalText = legalText;
        this.nextButton = nextButton;
        this.shopText = shopText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the subclass decides how the flag is stored and observed, while getLegalEnabled
     * only reads mLegalEnabled back.
     */
    public abstract void setLegalEnabled(@Nullable ObservableBoolean legalEnabled);

    @Nullable
    public ObservableBoolean getLegalEnabled() {
        return mLegalEnabled;
    }

    public abstract void setCashierEnabled(@Nullable ObservableBoolean cashierEnabled);

    @Nullable
    public ObservableBoolean getCashierEnabled() {
        return mCashierEnabled;
    }

    public abstract void setShopEnabled(@Nullable ObservableBoolean shopEnabled);

    @Nullable
    public ObservableBoolean getShopEnabled() {
        return mShopEnabled;
    }
}

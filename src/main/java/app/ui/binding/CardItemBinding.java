/*
 * Declares the binding for a card row that exposes its LinearLayout and a bindable
 * CashAccountItem. Concrete subclasses supply setItem, and inflate builds an instance from the
 * layout resource R.layout.gq through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.CashAccountItem;

import com.belldigi.android.R;
import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout cardContainer;

    @Bindable
    public CashAccountItem item;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialCardView itemCard, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = container;
    }

    public abstract void setItem(@Nullable CashAccountItem item);

    /**
     * When attachToParent is false, the inflated view takes container's layout params but is not
     * added to it; the caller attaches it.
     */
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, boolean attachToParent) {
        return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.gq, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

}

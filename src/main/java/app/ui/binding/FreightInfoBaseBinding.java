/*
 * Abstract data-binding base that exposes a layout's views as public final fields and holds a
 * FreightInfo model for a concrete subclass to bind. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding, then copies selected view arguments into the
 * fields. setFreightInfo is abstract, so the subclass decides how the model is stored and when the
 * views refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.FreightInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class FreightInfoBaseBinding extends ViewDataBinding{
    /**
     * Holds the bound model and stays null until something assigns it.
     */
    public FreightInfo mFreightInfo;

    public FreightInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout logContainer, WeFontTextView amountTxt, WeFontTextView goodsCountTxt
        , ImageView clearIcon, RecyclerView countryList, View lineView7
        , TitleToolbar title, WeFontTextView textView_norts, WeFontTextView textView3
        , WeFontTextView textView4, WeFontTextView textView5, ImageView hintLabel
        , ImageView checkIcon, WeFontTextView payAmountTxt, WeFontTextView taxTxt
        , WeFontTextView discountTxt, WeFontTextView goodsAmountTxt, WeFontTextView amountText
        , WeFontTextView wertTxt, WeFontTextView inntTxt, WeFontTextView noteText
        , WeFontTextView p11MultiNewsSecondAnalSourceView, WeFontTextView promotionBtns
        , WeFontTextView payTypeTipTxt, WeFontTextView extraInfoTxt
        , TextView buyerNameTxt, TextView addressTxt
    ) {
        // super must run first; ViewDataBinding records the root view and sizes its
        // observable-listener table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.logContainer = logContainer;
        this.goodsCountTxt = goodsCountTxt;
        // Arguments are stored under different field names than their parameters, so callers must
        // pass views strictly by position: clearIcon lands in iconImage, countryList in itemList,
        // and payAmountTxt in totalText.
        this.iconImage = clearIcon;
        this.itemList = countryList;
        this.totalText = payAmountTxt;
        this.taxText = taxTxt;
        this.discountText = discountTxt;
        this.priceText = goodsAmountTxt;
        this.feeText = amountText;
        this.weightText = wertTxt;
        this.codText = inntTxt;
        this.noteText = noteText;
        // p11MultiNewsSecondAnalSourceView is exposed as shippingText and promotionBtns as
        // dateText, so code reaching these views must use the field names.
        this.shippingText = p11MultiNewsSecondAnalSourceView;
        this.dateText = promotionBtns;
        this.labelText = payTypeTipTxt;
        this.extraInfoTxt = extraInfoTxt;
        this.buyerNameTxt = buyerNameTxt;
        this.detailLabel = addressTxt;
    }
    /**
     * Each field is final and assigned exactly once in the constructor above, and is null if the
     * matching argument was null.
     */
    public final LinearLayout logContainer;
    public final WeFontTextView goodsCountTxt;
    public final ImageView iconImage;
    public final RecyclerView itemList;
    public final WeFontTextView totalText;
    public final WeFontTextView taxText;
    public final WeFontTextView discountText;
    public final WeFontTextView priceText;
    public final WeFontTextView feeText;
    public final WeFontTextView weightText;
    public final WeFontTextView codText;
    public final WeFontTextView noteText;
    public final WeFontTextView shippingText;
    public final WeFontTextView dateText;
    public final WeFontTextView labelText;
    public final WeFontTextView extraInfoTxt;
    public final TextView buyerNameTxt;
    public final TextView detailLabel;
    /**
     * The implementation receives the model and owns storing it and scheduling the rebind.
     */
    public abstract void setFreightInfo(FreightInfo freightInfo);
}

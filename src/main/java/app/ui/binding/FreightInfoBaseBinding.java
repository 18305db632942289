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
        super(_bindingComponent, _root, _localFieldCount);
        this.logContainer = logContainer;
        this.goodsCountTxt = goodsCountTxt;
        this.clearIcon = clearIcon;
        this.countryList = countryList;
        this.payAmountTxt = payAmountTxt;
        this.taxTxt = taxTxt;
        this.discountTxt = discountTxt;
        this.goodsAmountTxt = goodsAmountTxt;
        this.amountText = amountText;
        this.wertTxt = wertTxt;
        this.inntTxt = inntTxt;
        this.noteText = noteText;
        this.p11MultiNewsSecondAnalSourceView = p11MultiNewsSecondAnalSourceView;
        this.promotionBtns = promotionBtns;
        this.payTypeTipTxt = payTypeTipTxt;
        this.extraInfoTxt = extraInfoTxt;
        this.buyerNameTxt = buyerNameTxt;
        this.addressTxt = addressTxt;
    }
    public final LinearLayout logContainer;
    public final WeFontTextView goodsCountTxt;
    public final ImageView clearIcon;
    public final RecyclerView countryList;
    public final WeFontTextView payAmountTxt;
    public final WeFontTextView taxTxt;
    public final WeFontTextView discountTxt;
    public final WeFontTextView goodsAmountTxt;
    public final WeFontTextView amountText;
    public final WeFontTextView wertTxt;
    public final WeFontTextView inntTxt;
    public final WeFontTextView noteText;
    public final WeFontTextView p11MultiNewsSecondAnalSourceView;
    public final WeFontTextView promotionBtns;
    public final WeFontTextView payTypeTipTxt;
    public final WeFontTextView extraInfoTxt;
    public final TextView buyerNameTxt;
    public final TextView addressTxt;
    public abstract void setFreightInfo(FreightInfo freightInfo);
}

/*
 * Declares the view holder for a trade order screen. It keeps an avatar, a recycler view and value
 * text views for price, title, stock, order number, status, amount, date, address, name, phone,
 * remark and count. It also has data slots for the order request, warehouse, entity and an
 * observable selection flag. Concrete subclasses implement the four abstract setters, and
 * setIsShop and setOrderReq forward to setSelectedFlag and setTradeOrder, so both names reach the
 * same implementation.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.SearchEntityInfo;
import com.lornelio.malt.api.model.SearchWarehouseInfo;
import com.lornelio.malt.api.model.TradeOrderDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TradeOrderBinding extends ViewDataBinding {

    public final WeFontTextView priceText;
    public final WeFontTextView titleText;
    public final WeFontTextView stockText;
    public final WeFontTextView orderNoText;
    public final WeFontTextView statusText;
    public final WeFontTextView amountText;
    public final WeFontTextView dateText;
    public final WeFontTextView addressText;
    public final WeFontTextView nameText;
    public final RecyclerView recyclerView;
    public final WeFontTextView phoneText;
    public final WeFontTextView remarkText;
    public final WeFontTextView countText;
    public final CircleImageView avatarImage;
    public TradeOrderDTOReq tradeOrder;
    public SearchWarehouseInfo warehouseInfo;
    public SearchEntityInfo entityInfo;
    /**
     * Unlike the other three data slots, this is observable: its value can be toggled through its
     * own set method while the same object stays in this slot.
     */
    public ObservableBoolean selectedFlag;

    public TradeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WeFontTextView countText, CircleImageView avatarImage, RecyclerView recyclerView
        , TitleToolbar toolbar, WeFontTextView titleLabel, WeFontTextView stockLabel
        , WeFontTextView remarkLabel, WeFontTextView phoneLabel, WeFontTextView priceLabel
        , WeFontTextView orderNoLabel, WeFontTextView statusLabel, WeFontTextView amountLabel
        , WeFontTextView dateLabel, WeFontTextView addressLabel, WeFontTextView titleText
        , WeFontTextView stockText, WeFontTextView remarkText, WeFontTextView phoneText
        , WeFontTextView priceText, WeFontTextView orderNoText, WeFontTextView statusText
        , WeFontTextView amountText, WeFontTextView dateText, WeFontTextView addressText
        , WeFontTextView nameLabel, WeFontTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.titleText = titleText;
        this.stockText = stockText;
        this.orderNoText = orderNoText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.addressText = addressText;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.phoneText = phoneText;
        this.remarkText = remarkText;
        this.countText = countText;
        this.avatarImage = avatarImage;
    }

    /**
     * Callers supply data only through these four setters or the two forwarding methods below.
     */
    public abstract void setSelectedFlag(ObservableBoolean selectedFlag);

    public abstract void setEntityInfo(SearchEntityInfo entityInfo);

    public abstract void setWarehouseInfo(SearchWarehouseInfo warehouseInfo);

    public abstract void setTradeOrder(TradeOrderDTOReq tradeOrder);

    /**
     * An isShop value goes straight into the selected-flag setter, so a subclass cannot tell the
     * two calls apart.
     */
    public void setIsShop(ObservableBoolean isShop) {
        setSelectedFlag(isShop);
    }
    /**
     * Same forwarding for the order request, which goes into setTradeOrder.
     */
    public void setOrderReq(TradeOrderDTOReq orderReq) {
        setTradeOrder(orderReq);
    }
}

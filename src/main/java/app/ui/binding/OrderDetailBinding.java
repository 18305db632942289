/*
 * Declares the data-binding base type for an order detail screen. It holds final references to the
 * screen's views, all passed in once through the constructor, and declares the variables the
 * layout reads. Values reach the binding through the abstract setters, which a concrete subclass
 * must implement. The String and OrderDetailRes variables have no change notification of their
 * own, so a new value has to go through its setter again. The three ObservableBoolean variables
 * notify their listeners whenever their own set method is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.OrderDetailRes;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Because the class is abstract, it cannot be instantiated directly; a concrete subclass supplies
 * every setter body and calls this constructor.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {

    /**
     * Each view reference is final and public, so callers can reach views directly, but the
     * reference cannot be swapped once the constructor has assigned it.
     */
    public final LinearLayout contentLayout;
    public final CircleImageView avatarView1;
    public final CircleImageView avatarView2;
    public final CircleImageView avatarView3;
    public final ImageView statusIcon;
    public final CircleImageView statusImage;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    /**
     * The iconText fields keep the numbers of the matching constructor parameters, so iconText10
     * here receives the iconText10 argument. Only the numbers declared as fields are kept.
     */
    public final WeFontTextView iconText10;
    public final WeFontTextView iconText15;
    public final WeFontTextView iconText20;
    public final WeFontTextView iconText22;
    public final WeFontTextView iconText23;
    public final WeFontTextView iconText24;
    public final WeFontTextView iconText25;
    public final WeFontTextView iconText26;
    public final WeFontTextView iconText27;
    public final WeFontTextView iconText28;
    public final WeFontTextView iconText29;
    public final WeFontTextView iconText30;
    public final WeFontTextView iconText31;
    public final WeFontTextView iconText32;
    public final WeFontTextView iconText33;
    public final WeFontTextView iconText34;
    public final WeFontTextView iconText35;
    public final WeFontTextView iconText36;
    public final WeFontTextView iconText37;
    public final WeFontTextView iconText38;
    public final WeFontTextView iconText39;
    public final WeFontTextView iconText40;
    public final WeFontTextView iconText41;
    public final WeFontTextView iconText42;
    public final WeFontTextView iconText43;
    public final WeFontTextView iconText44;
    public final WeFontTextView iconText45;
    public final WeFontTextView iconText46;
    public final WeFontTextView iconText47;
    public final WeFontTextView iconText48;

    /**
     * These flags are held as ObservableBoolean instances rather than plain booleans. Calling set
     * on the same instance, for example loading.set(true), notifies the binding without calling
     * setLoading again.
     */
    public ObservableBoolean loading;
    public ObservableBoolean expanded;
    public ObservableBoolean visible;
    /**
     * These are plain values. Writing the field directly, without the matching setter, gives the
     * binding no signal that the value changed.
     */
    public String orderNo;
    public String orderStatus;
    public String orderTime;
    public String orderAddress;
    public String orderPrice;
    public OrderDetailRes orderDetail;
    public String orderRemark;
    public String orderTitle;
    public String orderType;

    /**
     * The order-field setters are abstract, so storing the value and asking for a rebind is left
     * to the implementing subclass.
     */
    public abstract void setOrderNo(String orderNo);

    public abstract void setOrderStatus(String orderStatus);

    public abstract void setOrderTime(String orderTime);

    public abstract void setOrderAddress(String orderAddress);

    public abstract void setOrderPrice(String orderPrice);

    public abstract void setOrderDetail(OrderDetailRes orderDetail);

    public abstract void setOrderRemark(String orderRemark);

    public abstract void setOrderTitle(String orderTitle);

    public abstract void setOrderType(String orderType);

    /**
     * The parameter list is positional, and many arguments share a type, so a caller must pass the
     * views in exactly this order. Swapping two WeFontTextView arguments still compiles but binds
     * the wrong views.
     */
    public OrderDetailBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout contentLayout,
            CircleImageView avatarView1, CircleImageView avatarView2, CircleImageView avatarView3,
            ImageView statusIcon, CircleImageView statusIcon2, NestedScrollView scrollView,
            RecyclerView recyclerView, TitleToolbar titleToolbar, WeFontTextView iconText8,
            WeFontTextView iconText9, WeFontTextView iconText10, WeFontTextView iconText11,
            WeFontTextView iconText12, WeFontTextView iconText13, WeFontTextView iconText14,
            WeFontTextView iconText15, WeFontTextView iconText16, WeFontTextView iconText17,
            WeFontTextView iconText18, WeFontTextView iconText19, WeFontTextView iconText20,
            WeFontTextView iconText21, WeFontTextView iconText22, WeFontTextView iconText23,
            WeFontTextView iconText24, WeFontTextView iconText25, WeFontTextView iconText26,
            WeFontTextView iconText27, WeFontTextView iconText28, WeFontTextView iconText29,
            WeFontTextView iconText30, WeFontTextView iconText31, WeFontTextView iconText32,
            WeFontTextView iconText33, WeFontTextView iconText34, WeFontTextView iconText35,
            WeFontTextView iconText36, WeFontTextView iconText37, WeFontTextView iconText38,
            WeFontTextView iconText39, WeFontTextView iconText40, WeFontTextView iconText41,
            WeFontTextView iconText42, WeFontTextView iconText43, WeFontTextView iconText44,
            WeFontTextView iconText45, WeFontTextView iconText46, WeFontTextView iconText47,
            WeFontTextView iconText48, View view49, View view50, View view51) {
        // This call has to come first in a Java constructor. It hands the binding component, root
        // view and local field count to ViewDataBinding before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.avatarView1 = avatarView1;
        this.avatarView2 = avatarView2;
        this.avatarView3 = avatarView3;
        this.statusIcon = statusIcon;
        // The argument named statusIcon2 is stored in the field statusImage, while the statusIcon
        // argument goes to the ImageView field of the same name.
        this.statusImage = statusIcon2;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.iconText10 = iconText10;
        this.iconText15 = iconText15;
        this.iconText20 = iconText20;
        this.iconText22 = iconText22;
        this.iconText23 = iconText23;
        this.iconText24 = iconText24;
        this.iconText25 = iconText25;
        this.iconText26 = iconText26;
        this.iconText27 = iconText27;
        this.iconText28 = iconText28;
        this.iconText29 = iconText29;
        this.iconText30 = iconText30;
        this.iconText31 = iconText31;
        this.iconText32 = iconText32;
        this.iconText33 = iconText33;
        this.iconText34 = iconText34;
        this.iconText35 = iconText35;
        this.iconText36 = iconText36;
        this.iconText37 = iconText37;
        this.iconText38 = iconText38;
        this.iconText39 = iconText39;
        this.iconText40 = iconText40;
        this.iconText41 = iconText41;
        this.iconText42 = iconText42;
        this.iconText43 = iconText43;
        this.iconText44 = iconText44;
        this.iconText45 = iconText45;
        this.iconText46 = iconText46;
        this.iconText47 = iconText47;
        this.iconText48 = iconText48;
    }

    /**
     * The caller passes an ObservableBoolean instance, and later changes to that same instance
     * reach the binding through its change callbacks.
     */
    public abstract void setLoading(ObservableBoolean loading);

    public abstract void setExpanded(ObservableBoolean expanded);

    public abstract void setVisible(ObservableBoolean visible);
}

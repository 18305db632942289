/*
 * Holds the view references and the bindable item and handler shared by goods-row bindings.
 * ItemBoxBinding extends it: it passes in views mapped from its layout, fills item and handler
 * through its setters, then reads them in executeBindings and handleClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.ItemBoxItem;
import app.common.adapter.ItemClickHandler;

import com.ixbevan.stars.views.WeFontTextView;

public abstract class GoodsItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final WeFontTextView detailText;

    @NonNull
    public final WeFontTextView actionText;


    @NonNull
    public final RadioButton selectBox;

    @NonNull
    public final WeFontTextView countText;

    @NonNull
    public final WeFontTextView descText;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final WeFontTextView nameText;

    @NonNull
    public final WeFontTextView priceText;

    @NonNull
    public final WeFontTextView titleText;


    /**
     * Subclass setters such as ItemBoxBinding.setItem assign this field directly and also flag the
     * change, so the next bind redraws from it.
     */
    @Bindable
    public ItemBoxItem item;

    @Bindable
    public ItemClickHandler handler;

    public GoodsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView itemImage, LinearLayout container, RadioButton selectBox, RelativeLayout itemLayout,
                                   WeFontTextView discount,
                                   WeFontTextView price,
                                   WeFontTextView name,
                                   WeFontTextView count,
                                   WeFontTextView desc,
                                   WeFontTextView title,
                                   WeFontTextView action,
                                   WeFontTextView detail) {
        // Views arrive in a fixed order that subclasses must follow. For example, ItemBoxBinding
        // passes bindings[9] as price, so it becomes priceText, and bindings[4] as name, so it
        // becomes nameText.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.selectBox = selectBox;
        this.itemLayout = itemLayout;
        this.priceText = price;
        this.nameText = name;
        this.countText = count;
        this.descText = desc;
        this.titleText = title;
        this.actionText = action;
        this.detailText = detail;
    }
}

/*
 * Abstract base for a goods row binding that holds eight views (picture, container, check box and
 * five text fields) plus a nullable TicketGoodsItem and click handler for subclasses to use. The
 * constructor passes localFieldCount to ViewDataBinding and keeps the views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.TicketGoodsItem;

import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;

public abstract class GoodsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView picture;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RadioButton checkBox;
    @NonNull
    public final WeFontTextView nameText;
    @NonNull
    public final WeFontTextView priceText;
    @NonNull
    public final WeFontTextView numberText;
    @NonNull
    public final WeFontTextView totalText;
    @NonNull
    public final WeFontTextView modelText;

    /**
     * localFieldCount is how many observable fields a subclass may register. The views are stored
     * exactly as the caller passes them.
     */
    public GoodsLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                              ConstraintLayout rootLayout, ImageView picture, RelativeLayout container,
                              RadioButton checkBox, WeFontTextView nameText, WeFontTextView priceText,
                              WeFontTextView numberText, WeFontTextView totalText, WeFontTextView modelText) {
        super(bindingComponent, root, localFieldCount);
        this.picture = picture;
        this.container = container;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.priceText = priceText;
        this.numberText = numberText;
        this.totalText = totalText;
        this.modelText = modelText;
    }

    /**
     * Both variables start null, and this class never assigns them.
     */
    @Nullable
    public TicketGoodsItem data;

    @Nullable
    public ItemClickHandler eventHandler;
}

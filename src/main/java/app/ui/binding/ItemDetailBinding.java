/*
 * Declares the abstract binding for a ConstraintLayout item with an image and five text views. The
 * views are exposed as final fields, next to mutable viewModel and handler slots that a concrete
 * binding fills and reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;
import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.AdjustGoodsItem;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final WeFontTextView nameText;
    public final WeFontTextView priceText;
    public final WeFontTextView stockText;
    public final WeFontTextView titleText;
    public final WeFontTextView subtitleText;
    public AdjustGoodsItem viewModel;
    public ItemClickHandler handler;

    /**
     * Passes the component, root and observable-field count to ViewDataBinding, then stores the
     * views. The title and subtitle arguments land in titleText and subtitleText.
     */
    public ItemDetailBinding(Object bindingComponent, View root, int localFieldCount

        , ConstraintLayout layout
        , ImageView image
        , WeFontTextView nameText
        , WeFontTextView priceText
        , WeFontTextView stockText
        , WeFontTextView title
        , WeFontTextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);

            this.rootLayout = layout;

            this.imageView = image;

            this.nameText = nameText;
            this.priceText = priceText;
            this.stockText = stockText;
            this.titleText = title;
            this.subtitleText = subtitle;
    }
}

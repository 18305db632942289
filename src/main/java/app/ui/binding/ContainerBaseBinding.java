/*
 * Base binding for a container list row. It holds four styled text views and a thumbnail image as
 * final references, plus a mutable click handler and a ContainerItem view model that a subclass
 * such as ContainerItemBinding fills in and binds to these views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public final com.ixbevan.stars.views.WeFontTextView primaryText;
    public final com.ixbevan.stars.views.WeFontTextView secondaryText;
    public final android.widget.ImageView thumbnailImage;
    public final com.ixbevan.stars.views.WeFontTextView priceText;
    public final com.ixbevan.stars.views.WeFontTextView quantityText;
    public app.common.adapter.ItemClickHandler handler;
    public app.ui.binding.item.ContainerItem viewModel;

    public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixbevan.stars.views.WeFontTextView primaryText
        , com.ixbevan.stars.views.WeFontTextView secondaryText
        , android.widget.ImageView thumbnailImage
        , com.ixbevan.stars.views.WeFontTextView priceText
        , com.ixbevan.stars.views.WeFontTextView quantityText
        , android.view.View line
    ) {
        // ContainerItemBinding passes 1 here, matching the single observable it registers,
        // viewModel.count.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.thumbnailImage = thumbnailImage;
        this.priceText = priceText;
        this.quantityText = quantityText;
    }
}

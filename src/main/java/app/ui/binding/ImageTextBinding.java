/*
 * Abstract base for bindings with an ImageView and an action WeFontTextView, both fixed at
 * construction. It also holds a changeable click handler and an InStoreItem storeInfo, which
 * InStoreDetailBinding writes in its setters and reads when binding and on clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.InStoreItem;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final WeFontTextView actionText;
    public ItemClickHandler handler;

    public InStoreItem storeInfo;

    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView imageView1, WeFontTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView1;
        this.actionText = actionText;
    }
}

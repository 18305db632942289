/*
 * Abstract base for bindings with one ImageView, fixed at construction. It holds the shared
 * handler and TextFlagItem model fields that a subclass's setters write and that its
 * executeBindings and click code read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.TextFlagItem;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public ItemClickHandler handler;

    public TextFlagItem model;

    public ImageBaseBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView imageView1) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView1;
    }
}

/*
 * Abstract base for bindings with one ImageView, fixed at construction. It holds a click handler
 * and a TwoTextItem detail for a subclass to set and read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.TwoTextItem;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public final ImageView imageView;
    public ItemClickHandler handler;

    public TwoTextItem detail;

    public ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView imageView1) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView1;
    }
}

/*
 * Holds the item and click handler that InBoxGoodsItemBinding writes from its setters and reads in
 * executeBindings and handleClick. The constructor only forwards to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.InBoxGoodsItem;

import app.common.adapter.ItemClickHandler;

public abstract class ItemBindingBase extends ViewDataBinding {

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public InBoxGoodsItem item;

    @Nullable
    public ItemClickHandler eventHandler;
}

/*
 * Abstract ViewDataBinding base holding the public listener and warehouse fields, which
 * SearchWarehouseItemBinding writes in its setters and reads when binding views and handling
 * clicks.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.SearchWarehouseItem;

public abstract class SearchWarehouseItemBindingBase extends ViewDataBinding {

    public SearchWarehouseItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    public ItemClickHandler listener;
    public SearchWarehouseItem warehouse;
}

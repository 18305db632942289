/*
 * Abstract ViewDataBinding base that adds only two public fields, a PlainTextItem model and an
 * ItemClickHandler, and passes its constructor arguments straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.PlainTextItem;

public abstract class ItemModelBindingBase extends ViewDataBinding {
    public PlainTextItem itemModel;
    public ItemClickHandler listener;
    public ItemModelBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

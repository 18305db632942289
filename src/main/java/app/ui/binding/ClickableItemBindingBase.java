/*
 * Abstract data-binding base whose public fields carry a goods box item and a click handler; it
 * only forwards construction to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.GoodsBoxItem;

public abstract class ClickableItemBindingBase extends ViewDataBinding {
    public GoodsBoxItem item;
    public ItemClickHandler clickHandler;

    public ClickableItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}

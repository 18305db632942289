/*
 * Abstract data-binding base with no views of its own. It only holds a click handler and a
 * search-entity item as public binding variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.SearchEntityItem;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    public ItemClickHandler listener;

    public SearchEntityItem itemHolder;

    public ItemBaseBinding2(Object bindingComponent, View v, int localFieldCount
        ) {
        super(bindingComponent, v, localFieldCount);
    }

}

/*
 * Abstract data-binding base holding an HS code row's bound variables: a click handler, the HS
 * code view model, and an ItemModel used as long-click handler.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.HsCodeViewModel;

public abstract class HsCodeBindingBase extends ViewDataBinding {
    public ItemClickHandler clickHandler;
    public HsCodeViewModel hsCode;
    public ItemModel longClickHandler;

    public HsCodeBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}

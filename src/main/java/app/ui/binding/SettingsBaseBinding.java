/*
 * Abstract binding base that gives subclasses an IdItem model field and an ItemClickHandler field,
 * and passes the local observable slot count straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.IdItem;
import app.common.adapter.ItemClickHandler;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public IdItem model;
    public ItemClickHandler handler;

    public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

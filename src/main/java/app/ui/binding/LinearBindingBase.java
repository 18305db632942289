/*
 * Abstract binding base for a layout whose root is a LinearLayout. It holds that root plus the
 * handler and EmptyItem slots that a concrete binding sets and then reads on click.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.EmptyItem;

public abstract class LinearBindingBase extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public ItemClickHandler handler;
    public EmptyItem model;

    public LinearBindingBase(Object bindingComponent, View root, int localFieldCount

            , LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;

    }
}

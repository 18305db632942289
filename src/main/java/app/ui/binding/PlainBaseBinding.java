/*
 * Abstract binding base with no views or variables of its own; its constructor only forwards to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding {

    public PlainBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root,localFieldCount);
    }

}

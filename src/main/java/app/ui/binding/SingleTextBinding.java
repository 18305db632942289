/*
 * Abstract binding base for a layout built around one WeFontTextView, declaring no variables or
 * setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

public abstract class SingleTextBinding extends ViewDataBinding {

    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount, WeFontTextView titleView) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract base for the cash account layout binding. It holds the bound item in mItem, inflates
 * layout gr with the default component, and leaves setItem to the concrete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;

import androidx.databinding.DataBindingUtil;

public abstract class CashAccountFragmentBinding extends ViewDataBinding {
    public app.ui.binding.item.CashAccountItem mItem;
    public CashAccountFragmentBinding(Object bindingComponent, View view, int i
        ) {
        super(bindingComponent, view, i);
    }

    public static CashAccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if layout gr binds to a subclass of this type.
        return (CashAccountFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.gr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(app.ui.binding.item.CashAccountItem item);
}

/*
 * Abstract binding base that keeps a ContainerInfoItem field and the title view its subclass
 * constructor extracts, so subclasses such as ContainerSpecsBinding can set text on it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.ContainerInfoItem;

import com.ixbevan.stars.views.WeFontTextView;

public abstract class TitledBaseBinding extends ViewDataBinding {
    public ContainerInfoItem container;
    public final WeFontTextView titleView;

    public TitledBaseBinding(Object bindingComponent, View root, int localFieldCount, WeFontTextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;

    }
}

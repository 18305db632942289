/*
 * Holds a binding's single RelativeLayout root along with public view-model and click-handler
 * fields that start as null, and forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.ContainerSpecItem;
import app.common.adapter.ItemClickHandler;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
    public ContainerSpecItem mViewModel;
    public ItemClickHandler mHandler;

    public final RelativeLayout relativeRoot;


    public RelativeLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout relativeRoot) {
        super(bindingComponent, root, localFieldCount);
        this.relativeRoot = relativeRoot;
    }
}

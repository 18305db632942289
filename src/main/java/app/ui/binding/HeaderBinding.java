/*
 * Abstract base that holds the container and label views handed in by a subclass, plus the item
 * and click handler that the subclass's binding code reads and writes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.BoxGoodsItem;

public abstract class HeaderBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final WeFontTextView label;
    public BoxGoodsItem viewModel;
    public ItemClickHandler handler;
    public HeaderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, WeFontTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }
}

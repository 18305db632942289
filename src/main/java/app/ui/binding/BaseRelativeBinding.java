/*
 * Abstract data-binding base that keeps the root RelativeLayout passed in at construction and
 * exposes three public binding variables, which NoteItemBinding reads when it dispatches clicks
 * and long clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.NoteItem;

public abstract class BaseRelativeBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public NoteItem itemHolder;

    public ItemClickHandler listener;

    public BaseRelativeBinding(Object bindingComponent, View v, int localFieldCount, RelativeLayout rootLayout) {
        super(bindingComponent, v, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public ItemModel clickHandler;
}

/*
 * Binds a PlainTextItem into a single TextView that shows item.text and forwards clicks to the
 * ItemClickHandler with the current item. setHandler and setItem store into the inherited listener
 * and itemModel fields. executeBindings attaches the click listener on a full rebind and sets the
 * text when the item changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.item.PlainTextItem;
import app.ui.binding.generated.callback.BindingClickListener;
import app.common.adapter.ItemClickHandler;

public class TicketLabelBinding extends ItemModelBindingBase  implements BindingClickListener.ClickCallback {
    public final View.OnClickListener clickListener;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdsMap = null;

    public final TextView labelView;

    /**
     * Bits: 0x1 handler, 0x2 item and 0x4 full rebind; the constructor's invalidateAll replaces -1
     * with 0x4.
     */
    public long dirtyFlags = -1;

    public TicketLabelBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, which holds the label view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdsMap));
    }

    private TicketLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.labelView = ((TextView) bindings[0]);
        labelView.setTag(null);

        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Source id 1 is what handleClick receives; it is built before invalidateAll so the first
        // pass can attach it.
        clickListener = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 = handler, 4 = item
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        } else if (4 == variableId) {
            setItem((PlainTextItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final ItemClickHandler listener = this.listener;
        final PlainTextItem itemModel = this.itemModel;

        // Both fields are read at click time, so a null listener ignores the click and a newly set
        // handler applies without a rebind.
        if (listener != null) {
            listener.onClick(callbackArg_0, itemModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemText = null;
        PlainTextItem itemModel = this.itemModel;

        // 0x6 means a new item or a full rebind; a null item sets the text to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (itemModel != null) {
                    // read item.text
                    itemText = itemModel.text;
                }
        }
        // Attached once per full rebind; no mask here tests setHandler's 0x1 bit, because
        // handleClick reads the listener itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.labelView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, itemText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHandler(ItemClickHandler handler) {
        this.listener = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItem(PlainTextItem item) {
        this.itemModel = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}

/*
 * Binds a single LinearLayout so that a tap on it is forwarded, with the current EmptyItem, to the
 * ItemClickHandler. The setters store values in the LinearBindingBase fields and raise dirty bits
 * under the object lock. executeBindings clears those bits and attaches the click listener, but
 * only on the initial pass. handleClick reads the handler and model when the tap happens, so later
 * setter calls take effect without any view being rebound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.EmptyItem;
import app.ui.binding.generated.callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class ClickableLayoutBindingImpl extends LinearBindingBase implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Listener built with id 1. Its taps arrive in handleClick, which ignores the id because this
     * layout has one clickable view.
     */
    public final View.OnClickListener mCallback4;

    public ClickableLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view, the root layout at index 0, with no included layouts
        // and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ClickableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library look the binding up again from the
        // view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (4 == variableId) {
            setModel((EmptyItem) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setHandler(ItemClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(EmptyItem Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int cmd, View view) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ItemClickHandler handler = this.handler;
        // model
        EmptyItem model = this.model;

        // With no handler the tap is dropped. The model may be null and is passed on as is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(view, model);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the init bit 0x4 from invalidateAll attaches the listener. setHandler (0x1) and
        // setModel (0x2) request a rebind that changes no view here, because 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

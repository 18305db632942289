/*
 * Binds a layout with one text view under a RelativeLayout root. The constructor maps two slots,
 * keeps the root, and invalidates at once so a first rebind is scheduled. A rebind writes nothing
 * to the views and only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.ixbevan.stars.views.WeFontTextView;

public class SingleTextBindingImpl extends SingleTextBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1 receives the text view that is passed to the superclass, and slot 0 is the root
     * layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.yu, 1);
    }

    /**
     * Any nonzero value makes hasPendingBindings return true. invalidateAll sets it to 1 and
     * executeBindings resets it to 0, and the constructor replaces the starting -1.
     */
    public long dirtyFlags = -1;

    public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    private SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WeFontTextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be retrieved
        // from that view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}

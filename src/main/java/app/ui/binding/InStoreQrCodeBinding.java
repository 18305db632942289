/*
 * Binding for a layout with a toolbar and one recycler view that accepts an InStoreQrCode variable
 * but copies nothing from it into the views. Construction maps three views, clears the root's tag
 * and requests a first bind. executeBindings only resets the dirty flags, so a rebind changes no
 * view and only makes hasPendingBindings return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InStoreQrCode;
import com.ixbevan.stars.tabbar.TitleToolbar;

import androidx.databinding.DataBindingComponent;

public class InStoreQrCodeBinding extends InStoreQrCodeBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the toolbar and slot 2 the recycler; slot 0 is the root layout.
        sViewsWithIds.put(R.id.v6, 1);
        sViewsWithIds.put(R.id.qp, 2);
    }
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1;
    public InStoreQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InStoreQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TitleToolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 still returns true, so callers see the variable as accepted; an object of the
        // wrong type throws ClassCastException.
        if (13 == variableId) {
            // only checked for its type; nothing is bound from it
            InStoreQrCode code = (InStoreQrCode) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all pending bits without touching a view, since the layout has no binding
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

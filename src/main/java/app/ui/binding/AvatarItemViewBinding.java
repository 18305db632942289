/*
 * Concrete binding for the avatar item layout. It maps the inflated view tree into slots, casts
 * those slots into the base class fields and tags the root view with itself. It has no bound
 * variables, so its binding work is only tracking one full-rebind dirty bit, which executeBindings
 * clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;

public class AvatarItemViewBinding extends AvatarItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the array mapBindings returns; slot 0 is not listed here
     * and is cast to the content layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a1q, 1);
        sViewsWithIds.put(R.id.k7, 2);
        sViewsWithIds.put(R.id.zf, 3);
    }
    // dirty bits: 0x1 full rebind
    public long mDirtyFlags = -1L;

    public AvatarItemViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private AvatarItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.contentLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

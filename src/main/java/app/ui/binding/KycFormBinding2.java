/*
 * Binds a form layout of nine child views to an object that has no bindable variables. The views
 * are looked up by id and handed to SpaceFormBindingBase. The dirty-flag methods only record
 * whether a rebind was requested: executeBindings clears the flag without writing to any view, so
 * hasPendingBindings is true only between invalidateAll and the next binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.views.ForbidEmojiEditText;

import androidx.databinding.DataBindingComponent;

public class KycFormBinding2 extends SpaceFormBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot in the array from mapBindings; these nine ids fill slots
     * 1 to 9, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.vj, 1);
        viewIdMap.put(R.id.z_, 2);
        viewIdMap.put(R.id.vk, 3);
        viewIdMap.put(R.id.zl, 4);
        viewIdMap.put(R.id.vl, 5);
        viewIdMap.put(R.id.xz, 6);
        viewIdMap.put(R.id.xx, 7);
        viewIdMap.put(R.id.t2, 8);
        viewIdMap.put(R.id.a2b, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public KycFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root plus the nine mapped views; the private constructor casts each
        // slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private KycFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Space) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (ForbidEmojiEditText) bindings[6]
                , (ForbidEmojiEditText) bindings[2]
                , (ForbidEmojiEditText) bindings[4]
                , (TextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding, then invalidateAll replaces the -1 start value with 1
        // and requests the first pass.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Holds the views of a search list screen (toolbar, image, search edit field and recycler view
 * under a root LinearLayout) but binds no variables or expressions. Its dirty-flag cycle has only
 * bit 0x1, which invalidateAll sets and executeBindings simply clears, so a rebind writes nothing
 * to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;

import androidx.databinding.DataBindingComponent;

public class SearchListBinding2 extends SearchListBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 hold toolbar, image, edit field and recycler view, in the order the base
     * constructor casts them; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.v6, 1);
        viewsWithIds.put(R.id.jj, 2);
        viewsWithIds.put(R.id.h2, 3);
        viewsWithIds.put(R.id.qp, 4);
    }
    
    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public SearchListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ForbidEmojiEditText) bindings[3]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; the call reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only clears the pending flag that
        // hasPendingBindings checks.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

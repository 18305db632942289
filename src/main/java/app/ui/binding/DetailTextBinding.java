/*
 * Binds a single string, content, into a title TextView inside a scroll view that also holds the
 * toolbar, logo, divider and four section layouts inherited from ToolbarContentBinding.
 * setContent, or setVariable with id 23, stores the string, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock and pushes
 * content into titleText through TextBindingAdapter. invalidateAll sets bit 0x2, so the first pass
 * after construction writes the text even while content is still null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;

import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class DetailTextBinding extends ToolbarContentBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of untagged views to slots 8, 9 and 10 of the bindings array, which the
     * constructor passes on as toolbar, logo image and divider.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.v6, 8);
        viewsWithIds.put(R.id.l0, 9);
        viewsWithIds.put(R.id.bt, 10);
    }
    
    // views
    public final ScrollView scrollView;
    public final TextView titleText;
    public final LinearLayout contentLayout;

    public long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/

    public DetailTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array: slots 0 to 7 hold the views cast below, and slots 8
        // to 10 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private DetailTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (View) bindings[10]
                , (ImageView) bindings[9]
                , (TitleToolbar) bindings[8]
        );
        // Clearing the tags removes the binding markers these views carried once they have been
        // located.
        this.headerLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be retrieved
        // from the view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
            if (23 == variableId) {
                setContent((String) variable);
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
    public void setContent(String Content) {
        this.content = Content;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking the flags and clearing them under the lock means a setContent that arrives
        // mid-pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String content = this.content;
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setTextValue(this.titleText, content);
        }
    }
}

/*
 * Binds the edit form layout. The constructor maps five slots, passes the input, toolbar, title
 * and hint views to EditFormBinding3, and keeps the root LinearLayout. Variables with ids 99 and
 * 80 are accepted, but no view is written during a rebind. executeBindings only clears the dirty
 * bits, so hasPendingBindings becomes false after each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;

public class EditFormBindingImpl extends EditFormBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 receive the toolbar, input field, title and hint, and slot 0 is the root
     * layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.v6, 1);
        viewIdMap.put(R.id.h7, 2);
        viewIdMap.put(R.id.a1z, 3);
        viewIdMap.put(R.id.a20, 4);
    }

    /**
     * markFieldDirty sets bit 0 and invalidateAll sets bit 2. The constructor's invalidateAll call
     * replaces the starting -1.
     */
    public long dirtyFlags = -1;

    public EditFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[2], (TitleToolbar) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (99 == variableId) {
            UserInfo userInfo = (UserInfo) value;
        } else if (80 == variableId) {
            ObservableBoolean checkedState = (ObservableBoolean) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableBoolean observable = (ObservableBoolean) object;
                // Only local field 0 is forwarded; any other index returns false without touching
                // the flags.
                return markFieldDirty(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0 and returns true, which tells the framework a rebind is needed.
     * Other ids return false.
     */
    public final boolean markFieldDirty(int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1L << 0L);
                }
                result = true;
                break;
            }
        }
        return result;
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}

/*
 * Enables or disables a title text view from an ObservableBoolean passed in as variable 62.
 * setLoading registers that observable in local slot 1, stores it and marks bit 0x2. Later changes
 * to the observable arrive through onFieldChange, which sets a dirty bit and returns true so
 * ViewDataBinding schedules a rebind. executeBindings takes the flags under the lock and, when bit
 * 0x2 or 0x4 is set, applies the observable's value with setEnabled. It uses false when no
 * observable is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.belldigi.android.R;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public class ToggleEnabledBinding extends TwoListBinding {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Ids fill slots 2 to 5. Slot 0, the root, and slot 1, the title text, come from layout
        // tags, for 6 slots in total.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v6, 2);
        viewsWithIds.put(R.id.rj, 3);
        viewsWithIds.put(R.id.m4, 4);
        viewsWithIds.put(R.id.rg, 5);
    }


    public final LinearLayout rootLayout;

    /**
     * -1 has every bit set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    public long dirtyFlags = -1;

    public ToggleEnabledBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ToggleEnabledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1; setLoading registers into slot
        // 1.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[3]
                , (TitleToolbar) bindings[2]
                , (WeFontTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText is the base-class field that receives bindings[1], the view that
        // executeBindings enables or disables.
        this.titleText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 70 : {
                // accepted without being stored; only its type is checked
                ObservableBoolean enabled = (ObservableBoolean) variable;
                return true;
            }
            // 62 is the id setLoading notifies. Ids other than 62 and 70 return false, so the
            // caller knows the variable was not taken.
            case 62 :
                setLoading((ObservableBoolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot the change came from. Slot 1, which setLoading
        // registers, is routed to onEnabledChanged.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean state = (ObservableBoolean) object;
                return onStateChanged(fieldId);
            }
            case 1 : {
                ObservableBoolean loading = (ObservableBoolean) object;
                return onEnabledChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onEnabledChanged(int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean.set reports. Other ids return
        // false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A whole-value change from slot 0 sets bit 0x1 and returns true, so a rebind is requested.
     */
    public final boolean onStateChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabledContent = false;
        ObservableBoolean loadingContent = this.loading;

        // Mask 0x6 is the loading bit 0x2 or the invalidate bit 0x4. For example, after
        // invalidateAll with loading null, enabledContent stays false and the title is disabled.
        if ((dirtyFlags & 0x6L) != 0) {


            if (loadingContent != null) {
                // read loading.get()
                enabledContent = loadingContent.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleText.setEnabled(enabledContent);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This replaces earlier bits with 0x4, which the 0x6 mask in executeBindings still
            // catches.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(ObservableBoolean loading) {
        // Moves the slot-1 listener from any previous observable to the new one, or removes it for
        // null, before storing the new one. Changes to the old object then no longer dirty this
        // binding.
        updateRegistration(1, loading);
        this.loading = loading;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read the new observable.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

}

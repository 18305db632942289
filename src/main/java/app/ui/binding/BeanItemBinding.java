/*
 * Binds one list row to an IdItem and a click handler: the row's text shows the item's info name,
 * and tapping the row forwards to the handler. Setters store their value, set a dirty bit and
 * request a rebind. executeBindings then reads and clears the bits under the object lock and
 * updates only the views those bits cover. handleClick reads the current handler and item when the
 * tap happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.IDBean;
import com.ixbevan.stars.views.WeFontTextView;

import support.binding.adapter.widget.text.TextBindingAdapter;
import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.IdItem;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.generated.callback.BindingClickListener.ClickCallback;

public class BeanItemBinding extends SettingsBaseBinding implements ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = (IncludedLayouts)null;
    public static final SparseIntArray sViewsWithIds = (SparseIntArray)null;
    public final LinearLayout mboundView0;
    public final WeFontTextView mboundView1;
    public final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 1 means the listener was set, 2 means the bean was set, and 4 means a full
     * invalidation.
     */
    public long mDirtyFlags;

    public BeanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Collects the two bound views: the root row at index 0 and the text view at index 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (WeFontTextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Callback id 1 sends row taps to handleClick.
        this.mCallback2 = (View.OnClickListener)new BindingClickListener(this, 1);
        // Schedules the first binding, which is the only pass that attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int b) {
        // The layout has no observable variables, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object o) {
        // Index 3 is the listener and index 4 the bean; any other index returns false, telling the
        // caller this layout has no such variable.
        if (3 == index) {
            this.setListener((ItemClickHandler)o);
            return true;
        } else if (4 == index) {
            this.setBean((IdItem)o);
            return true;
        } else {
            return false;
        }
    }


    public void setListener(ItemClickHandler listener) {
        this.handler = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setBean(IdItem bean) {
        this.model = bean;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        ItemClickHandler handler = this.handler;
        IdItem model = this.model;
        // With a null handler the tap is ignored; a null model is passed through as it is.
        if (handler != null)
            handler.onItemClick(view, model);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter running during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IdItem item = this.model;
        String beanName = null;

        // Mask 6 is bean set (2) or invalidation (4). With flags 1 (listener only) the text is
        // skipped. A null item or info leaves the name null.
        if ((6L & dirtyFlags) != 0L) {
            IDBean bean = null;
            if (item != null)
                bean = item.info;
            if (bean != null)
                beanName = bean.name;
        }

        // Setting the listener (bit 1) does not reattach the click listener, because handleClick
        // reads the handler at tap time.
        if ((4L & dirtyFlags) != 0L)
            this.mboundView0.setOnClickListener(this.mCallback2);

        if ((dirtyFlags & 6L) != 0L)
            TextBindingAdapter.setText(this.mboundView1, beanName);

    }

}

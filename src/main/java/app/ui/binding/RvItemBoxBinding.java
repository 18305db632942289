/*
 * Binds one list row to a BoxMapItem: the label shows the item's info.mapKey, and a click on the
 * row's layout is passed, with the item, to an ItemClickHandler. Setters record what changed as
 * bits in mDirtyFlags (1 for the view model, 2 for the click handler, 4 for a full invalidate) and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose inputs changed. Clicks arrive through a single BindingClickListener
 * that calls back into handleClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;
import com.lornelio.malt.api.model.BoxMapModel;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.item.BoxMapItem;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class RvItemBoxBinding extends LinearItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback1;

    public RvItemBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the inflated root, and the private constructor hands
        // them to the superclass as the layout and its text label; sIncludes and sViewsWithIds are
        // both null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (WeFontTextView) bindings[1]
            );
        this.label.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, and handleClick ignores the id, so every click on the
        // layout reaches the same handler.
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the full-invalidate bit, so the first pass attaches the click listener as well as
        // the label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 alone satisfies both masks used in
                // executeBindings (5 for the label, 4 for the listener).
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 103 and 12 are the ones this class reports for viewModel and clickHandler; any other
        // id returns false, so the caller knows the variable was not taken here.
        if (103 == variableId) {
            setViewModel((BoxMapItem) variable);
        }
        else if (12 == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BoxMapItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 2 matches neither mask in executeBindings, so a new handler changes no view;
            // handleClick reads the field only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the update marks
            // its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoxMapItem viewModel = mViewModel;
        BoxMapModel viewModelInfo = null;
        String viewModelInfoMapKey = null;

        // Mask 5 means the view model changed or everything was invalidated; a null item or a null
        // info leaves the key null, and that null is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelInfo = viewModel.info;
                }
                if (viewModelInfo != null) {
                    viewModelInfoMapKey = viewModelInfo.mapKey;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.label, viewModelInfoMapKey);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate.
            this.linearLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // The fields are read once into locals; the item is passed even when null, but nothing
        // happens without a handler.
        ItemClickHandler clickHandler = mClickHandler;
        BoxMapItem viewModel = mViewModel;
        if (clickHandler != null) {
            clickHandler.onItemClick(callbackArg_0, viewModel);
        }
    }

    /**
     * All bits are set at field initialisation; the constructor's invalidateAll then narrows this
     * to bit 4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

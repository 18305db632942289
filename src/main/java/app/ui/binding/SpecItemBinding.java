/*
 * Binds a spec item layout, a RelativeLayout root plus a text view, to a ContainerSpecItem and an
 * ItemClickHandler. setSpec and setHandler store into mViewModel and mHandler, set dirty bits and
 * request a rebind. executeBindings shows the spec text and copies the isSelect state onto both
 * views. A click on the root goes through a BindingClickListener into handleClick, which passes
 * the clicked view and the current spec to the handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.ContainerSpecItem;
import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.generated.callback.BindingClickListener.ClickCallback;

import com.lornelio.malt.api.model.ContainerSpec;
import com.ixbevan.stars.views.WeFontTextView;

import support.binding.adapter.widget.text.TextBindingAdapter;

public class SpecItemBinding extends RelativeLayoutBinding implements ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final WeFontTextView specTextView;
    // listeners
    public final View.OnClickListener mCallback1;

    public SpecItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the RelativeLayout root handed to the superclass, and 1 is the spec text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SpecItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
            );
        this.specTextView = (WeFontTextView) bindings[1];
        this.specTextView.setTag(null);
        this.relativeRoot.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Source id 1; handleClick does not look at the id, so every click from this listener
        // reaches the handler.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 match the ids used in setHandler's and setSpec's notifyPropertyChanged
        // calls; any id other than 2, 3 or 4 returns false.
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (2 == variableId) {
            // the view model is accepted but not bound by this layout
            ItemModel viewModel = (ItemModel) variable;
        }
        else if (4 == variableId) {
            setSpec((ContainerSpecItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int sourceId , View view) {
        // handler
        ItemClickHandler handler = mHandler;
        // spec
        ContainerSpecItem spec = this.mViewModel;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);

        // Handler and spec are read at click time, so changes made after binding apply at once. A
        // null spec is passed as null, and with no handler the click is dropped.
        if (handlerJavaLangObjectNull) {
            // handler.onItemClick(event, spec)
            handler.onItemClick(view, spec);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContainerSpecItem spec = this.mViewModel;
        String specSpecs = null;
        boolean specIsSelect = false;

        // Mask 0xc is spec (0x4) or all (0x8). Example: setSpec alone leaves 0x4; 0x4 & 0xc = 4
        // rebinds the text and selection, and 0x4 & 0x8 = 0 leaves the listener alone. A null spec
        // or null info gives null text and false selection.
        if ((dirtyFlags & 0xcL) != 0) {
                if (spec != null) {
                    // read spec.info
                    ContainerSpec specInfo = spec.info;

                    if (specInfo != null) {
                        // read spec.info.specs
                        specSpecs = specInfo.specs;
                        // read spec.info.isSelect
                        specIsSelect = specInfo.isSelect;
                    }
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.specTextView, specSpecs);
            // The text view and the root always receive the same selected state.
            this.specTextView.setSelected(specIsSelect);
            this.relativeRoot.setSelected(specIsSelect);
        }
        // The listener is set only on the all flag, that is, on the first bind or after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.relativeRoot.setOnClickListener(mCallback1);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the all bit; both masks in executeBindings include 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setHandler(ItemClickHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // The handler bit feeds no view update, because handleClick reads mHandler on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setSpec(ContainerSpecItem spec) {
        this.mViewModel = spec;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): spec
        flag 3 (0x8L): all
    flag mapping end*/
}

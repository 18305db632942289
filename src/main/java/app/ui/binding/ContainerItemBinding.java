/*
 * Binds one ContainerItem to a row layout. The setters record a dirty bit and request a rebind,
 * and executeBindings later copies the item's count and specs text into the views and attaches the
 * click listeners. The count is an ObservableInt registered as local field 0, so its changes come
 * back through onFieldChange and set their own bit without replacing the whole item. Three click
 * listeners share handleClick, which forwards each click to the current handler together with the
 * current view model. Every dirty-flag read or write happens under the object's lock, and views
 * change only inside executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;

public class ContainerItemBinding extends ContainerBaseBinding implements app.ui.binding.generated.callback.BindingClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view with id a34 to slot 6 of the array that mapBindings fills, so that view is
        // found by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.a34, 6);
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener3;
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces this with 0x10
     * before any binding runs.
     */
    public long dirtyFlags = -1L;
    /* dirty flags
        0x1L: viewModel.count
        0x2L: handler
        0x8L: viewModel
        0x10L: click listeners, set by invalidateAll
    */

    public ContainerItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a 7-slot array: the root at 0, the
        // tagged bound views at 1 to 5, and the id-mapped view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContainerItemBinding(DataBindingComponent bindingComponent, View root, Object[] varlist) {
        // The 1 reserves one observable slot for viewModel.count. The slots map quantityText to 1,
        // priceText to 2, primaryText to 3, secondaryText to 4 and thumbnailImage to 5.
        super(bindingComponent, root, 1
            , (com.ixbevan.stars.views.WeFontTextView) varlist[3]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[4]
            , (android.widget.ImageView) varlist[5]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[2]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[1]
            , (android.view.View) varlist[6]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.primaryText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) varlist[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        // Storing this binding on the root view under the dataBinding id lets the binding be
        // recovered later from the view alone.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        clickListener1 = new app.ui.binding.generated.callback.BindingClickListener(this, 1);
        clickListener2 = new app.ui.binding.generated.callback.BindingClickListener(this, 2);
        clickListener3 = new app.ui.binding.generated.callback.BindingClickListener(this, 3);
        // Sets the flags so that the first executeBindings pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Routes a variable by its numeric id: 3 goes to setHandler and 4 goes to setViewModel. Ids
     * other than 2, 3 and 4 return false, so the caller learns this layout does not use them. A
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((app.common.adapter.ItemClickHandler) variable);
        } else if (2 == variableId) {
            app.ui.adapter.ItemModel model = (app.ui.adapter.ItemModel) variable;
        } else if (4 == variableId) {
            setViewModel((app.ui.binding.item.ContainerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each source reads handler and viewModel into locals once, so the null check and the call see
     * the same handler even if a setter runs in between. With no handler the click is dropped. All
     * three sources make the same call, so the handler must tell them apart by the clicked view:
     * source 1 is priceText, 2 is secondaryText and 3 is thumbnailImage.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                app.ui.binding.item.ContainerItem viewModel = this.viewModel;
                app.common.adapter.ItemClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                app.ui.binding.item.ContainerItem viewModel = this.viewModel;
                app.common.adapter.ItemClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                app.ui.binding.item.ContainerItem viewModel = this.viewModel;
                app.common.adapter.ItemClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }

    /**
     * Called when a registered observable changes. Local field 0 is the count registered in
     * executeBindings, and returning true asks the base class to schedule a rebind. Any other slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableInt countIn = (androidx.databinding.ObservableInt) object;
                return onChangeCount(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeCount(int fieldId) {
        // only a change of all properties (id 0) is tracked
        if (fieldId != 0) {
            return false;
        }
        // Only the count bit is set, so the next pass refreshes primaryText but skips the 0x18
        // block and leaves quantityText alone.
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives while views are updating
     * sets a fresh bit and gets its own pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInfoSpecs = null;
        int viewModelCountGet = 0;
        java.lang.String androidStringN0ViewModelCountGet = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        com.lornelio.malt.api.model.ContainerDTO viewModelInfo = null;
        app.ui.binding.item.ContainerItem viewModel = this.viewModel;

        // 0x19 covers count, viewModel and the invalidateAll bit. The handler bit 0x2 is in no
        // mask, because the listeners read the handler only at click time.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                // Re-registers slot 0 with the current count observable, moving the listener off
                // any previous one. A null count leaves the slot without an observable.
                updateRegistration(0, viewModelCount);

                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
                // A missing view model or count formats as 0. For a count of 3, the n0 string
                // resource is formatted with the argument 3.
                androidStringN0ViewModelCountGet = app.cash.util.AppStrings.INSTANCE.app.getString(R.string.n0, viewModelCountGet);

            // Nested under 0x19 because 0x18 (viewModel or invalidateAll) is a subset of it, so a
            // count-only change skips the specs read.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }

                    // With no view model or no info, the specs text stays null and is passed to
                    // setText as null.
                    if (viewModelInfo != null) {
                        // read viewModel.info.specs
                        viewModelInfoSpecs = viewModelInfo.specs;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.primaryText, androidStringN0ViewModelCountGet);
        }
        // The listener objects are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.secondaryText.setOnClickListener(clickListener2);
            this.thumbnailImage.setOnClickListener(clickListener3);
            this.priceText.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.quantityText, viewModelInfoSpecs);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so this one
            // bit forces all views and listeners to be bound again.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public void setHandler(app.common.adapter.ItemClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        // 3 is the same variable id that setVariable uses for the handler, so property listeners
        // on this binding hear the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(app.ui.binding.item.ContainerItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets the viewModel bit, which both 0x19 and 0x18 include, so count and specs are
            // read again from the new item.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}

/*
 * Binds a selectable row that shows a title and an image whose visibility follows the item's
 * observable boolean flag, and passes clicks on the container to the presenter with the item. It
 * registers that flag as local field 0, so toggling the flag alone sets bit 0x1 and triggers a
 * rebind that only updates the image visibility. Setters and invalidateAll set the other bits, and
 * executeBindings picks its updates with the masks 0xd, 0xc and 0x8.
 */
package app.ui.binding;

import android.view.View;

public class SelectableItemBindingImpl extends ImageOnlyBinding implements app.ui.binding.generated.callback.BindingClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout clickContainer;
    public final com.ixbevan.stars.views.WeFontTextView titleText;
    // listeners
    public final android.view.View.OnClickListener mCallback;

    public SelectableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 is the clickable container, 1 the title, and 2 the image
        // passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that executeBindings uses for
        // item.flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.clickContainer = (android.widget.LinearLayout) bindings[0];
        this.clickContainer.setTag(null);
        this.titleText = (com.ixbevan.stars.views.WeFontTextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        mCallback = new app.ui.binding.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    // variable ids: 3 = presenter, 4 = item
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((app.common.adapter.ItemClickHandler) variable);
        }
        else if (4 == variableId) {
            setItem((app.ui.binding.item.TwoTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(app.common.adapter.ItemClickHandler presenter) {
        this.handler = presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings; the handler is read only in handleClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItem(app.ui.binding.item.TwoTextItem item) {
        this.detail = item;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so a new item causes the flag to be re-registered
            // and re-read, and the title to be set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask, so this one bit triggers the full first pass.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableBoolean itemFlag = (androidx.databinding.ObservableBoolean) object;
        return onChangeIsChecked(fieldId);
    }
    // field id 0 stands for a change of any property
    public final boolean onChangeIsChecked(int fieldId) {
        // Returning true makes the base class schedule a rebind with bit 0x1 set; specific
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.binding.item.TwoTextItem item = this.detail;
        java.lang.String titleText = null;
        androidx.databinding.ObservableBoolean itemFlag = null;
        boolean itemFlagValue = false;

        // 0xd covers the flag, the item and full invalidation. Toggling the flag gives 0x1, which
        // passes 0xd but not 0xc, so only the image visibility is redone; a new item gives 0x4,
        // which passes both.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.flag
                    itemFlag = item.flag;
                }
                // Called even when the flag is null, so the previous item's flag stops being
                // watched, and any new flag is watched from here on.
                updateRegistration(0, itemFlag);


                if (itemFlag != null) {
                    // read item.flag.get()
                    itemFlagValue = itemFlag.get();
                }
            // The title depends only on the item, so a change of the flag bit alone skips it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.title
                        titleText = item.title;
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // A null item or null flag yields false here.
            common.util.BindingAdapters.setVisible(this.imageView, itemFlagValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on the full-invalidation bit.
            this.clickContainer.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.titleText, titleText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        app.common.adapter.ItemClickHandler presenter = this.handler;
        // item
        app.ui.binding.item.TwoTextItem item = this.detail;



        // The presenter and item are read at click time; with no presenter the click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.flag
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one GoodsDetailItem to a goods row. The item is kept in the inherited orderBox field, and
 * executeBindings copies its info fields, title, count, enabled and selected state into the row's
 * views. Four observables of the item (selected, title, enabled, count) are registered as local
 * fields 0 to 3. Their changes arrive through onFieldChange and each sets its own dirty bit, so
 * only the views that depend on that observable are updated. Replacing the item or calling
 * invalidateAll sets bits that refresh all values, and eight click listeners route through
 * handleClick to the current handler; every dirty-flag access is synchronized on the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belldigi.android.R;

public class GoodsItemBinding extends OrderBoxBaseBinding implements app.ui.binding.generated.callback.BindingClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view with id a36 to slot 14, the last of the 15 slots that mapBindings fills.
        // Slots 0 to 13 hold the tagged views.
        sViewsWithIds.put(R.id.a36, 14);
    }
    /**
     * Kept in this class rather than the base binding. It receives the click listener with source
     * id 1.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener5;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener7;
    public final android.view.View.OnClickListener clickListener6;
    public final android.view.View.OnClickListener clickListener8;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener1;
    /**
     * All bits are set at first, but the constructor's invalidateAll replaces them with 0x40.
     */
    public long dirtyFlags = -1L;
    /* dirty flags
        0x1L: viewModel.selected
        0x2L: viewModel.title
        0x4L: viewModel.enabled
        0x8L: viewModel.count
        0x10L: handler
        0x20L: viewModel
        0x40L: click listeners, set by invalidateAll
    */

    public GoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: the views found by tag at 0 to 13, plus the id-mapped view at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] varlist) {
        // The 4 reserves observable slots 0 to 3 for selected, title, enabled and count. These
        // match the indices passed to updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) varlist[1]
            , (android.widget.LinearLayout) varlist[10]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[13]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[5]
            , (android.widget.ImageView) varlist[3]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[6]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[2]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[9]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[8]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[7]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[4]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[11]
            , (com.ixbevan.stars.views.WeFontTextView) varlist[12]
            , (android.view.View) varlist[14]
            );
        // Clears the tags that mapBindings used to locate each view, since the views are now
        // reachable through fields.
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) varlist[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.thumbImage.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        this.numberText.setTag(null);
        this.noteText.setTag(null);
        this.remarkText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // recovered from the view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        clickListener2 = new app.ui.binding.generated.callback.BindingClickListener(this, 2);
        clickListener5 = new app.ui.binding.generated.callback.BindingClickListener(this, 5);
        clickListener3 = new app.ui.binding.generated.callback.BindingClickListener(this, 3);
        clickListener7 = new app.ui.binding.generated.callback.BindingClickListener(this, 7);
        clickListener6 = new app.ui.binding.generated.callback.BindingClickListener(this, 6);
        clickListener8 = new app.ui.binding.generated.callback.BindingClickListener(this, 8);
        clickListener4 = new app.ui.binding.generated.callback.BindingClickListener(this, 4);
        clickListener1 = new app.ui.binding.generated.callback.BindingClickListener(this, 1);
        // 0x40 is in every mask, so the first pass binds all values and listeners.
        invalidateAll();
    }

    /**
     * Routes a variable by its id: 3 goes to setHandler and 4 goes to setViewModel, and any other
     * id returns false. A value of the wrong type throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((app.common.adapter.ItemClickHandler) variable);
        } else if (4 == variableId) {
            setViewModel((app.ui.binding.item.GoodsDetailItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every source does the same thing. It copies handler and the item from orderBox into locals,
     * so the null check and the call use one handler. It drops the click if there is no handler,
     * and otherwise passes the clicked view and the item to onItemClick. The handler must
     * therefore tell the eight sources apart by the view it receives.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                app.common.adapter.ItemClickHandler handler = this.handler;
                // viewModel
                app.ui.binding.item.GoodsDetailItem viewModel = orderBox;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // The item is passed on as it stands, so it is null if setViewModel was never
                    // called or was given null.
                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                app.common.adapter.ItemClickHandler handler = this.handler;
                // viewModel
                app.ui.binding.item.GoodsDetailItem viewModel = orderBox;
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
                app.common.adapter.ItemClickHandler handler = this.handler;
                // viewModel
                app.ui.binding.item.GoodsDetailItem viewModel = orderBox;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                app.common.adapter.ItemClickHandler handler = this.handler;
                // viewModel
                app.ui.binding.item.GoodsDetailItem viewModel = orderBox;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                app.common.adapter.ItemClickHandler handler = this.handler;
                // viewModel
                app.ui.binding.item.GoodsDetailItem viewModel = orderBox;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                app.common.adapter.ItemClickHandler handler = this.handler;
                // viewModel
                app.ui.binding.item.GoodsDetailItem viewModel = orderBox;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler
                app.common.adapter.ItemClickHandler handler = this.handler;
                // viewModel
                app.ui.binding.item.GoodsDetailItem viewModel = orderBox;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler
                app.common.adapter.ItemClickHandler handler = this.handler;
                // viewModel
                app.ui.binding.item.GoodsDetailItem viewModel = orderBox;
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
     * Sends a change from observable slot localFieldId to the method that sets that slot's bit.
     * Returning true makes the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableBoolean selectedIn = (androidx.databinding.ObservableBoolean) object;
                return onChangeSelected(fieldId);
            }
            case 1 : {
                androidx.databinding.ObservableField titleIn = (androidx.databinding.ObservableField) object;
                return onChangeTitle(fieldId);
            }
            case 2 : {
                androidx.databinding.ObservableBoolean enabledIn = (androidx.databinding.ObservableBoolean) object;
                return onChangeEnabled(fieldId);
            }
            case 3 : {
                androidx.databinding.ObservableInt countIn = (androidx.databinding.ObservableInt) object;
                return onChangeCount(fieldId);
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which only the 0x68 blocks test, so a count change updates remarkText's text and
     * nothing else.
     */
    public final boolean onChangeCount(int fieldId) {
        // only a change of all properties (id 0) is tracked
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                this.dirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Ignores partial notifications, like the count method. It sets 0x2, which only the 0x62
     * blocks test; they read the title and set statusText.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Sets 0x4, the bit for the 0x64 blocks that update the enabled state of four views.
     */
    public final boolean onChangeEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                this.dirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Sets 0x1, which the 0x61 blocks test before setting remarkText's selected state.
     */
    public final boolean onChangeSelected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Copies and clears the flags under the lock, then reads only the values whose bits are set
     * and writes only the matching views. Locals default to null, 0 or false, and that is what the
     * views get when the item or an observable is missing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        int viewModelInfoNum = 0;
        java.lang.String androidStringPfViewModelInfoHsCode3 = null;
        java.lang.String javaLangStringValueOfViewModelCountGet = null;
        java.lang.String androidStringY1ViewModelInfoNum = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGetNot = false;
        app.ui.binding.item.GoodsDetailItem viewModel = orderBox;
        int viewModelCountGet = 0;
        java.lang.String viewModelInfoColor = null;
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelInfoGetFirstPicture = null;
        java.lang.String viewModelInfoHsCode3 = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        boolean viewModelEnabledGet = false;
        com.lornelio.malt.api.model.GoodsInfo viewModelInfo = null;
        java.lang.String viewModelInfoItemModel = null;
        java.lang.String viewModelInfoItemName = null;

        // 0x6f is every bit except the handler's 0x10. A handler change alone skips all reads,
        // because clicks read the handler when they happen.
        if ((dirtyFlags & 0x6fL) != 0) {

                // Runs when the item is replaced or on invalidateAll. The plain fields of info are
                // not observable, so they are re-read only when the item itself changes.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.info
                            viewModelInfo = viewModel.info;
                        }

                        // A null item or null info leaves color, model, name, picture and hsCode3
                        // null, and num 0.
                        if (viewModelInfo != null) {
                            // read viewModel.info.color
                            viewModelInfoColor = viewModelInfo.color;
                            // read viewModel.info.itemModel
                            viewModelInfoItemModel = viewModelInfo.itemModel;
                            // read viewModel.info.num
                            viewModelInfoNum = viewModelInfo.num;
                            // read viewModel.info.getFirstPicture()
                            viewModelInfoGetFirstPicture = viewModelInfo.getFirstPicture();
                            // read viewModel.info.hsCode3
                            viewModelInfoHsCode3 = viewModelInfo.hsCode3;
                            // read viewModel.info.itemName
                            viewModelInfoItemName = viewModelInfo.itemName;
                        }

                        // Both strings are formatted even without info: num 0 goes into y1, and a
                        // null hsCode3 goes into pf. For num 5, the y1 resource is formatted with
                        // 5.
                        androidStringY1ViewModelInfoNum = app.cash.util.AppStrings.INSTANCE.app.getString(R.string.y1, viewModelInfoNum);
                        androidStringPfViewModelInfoHsCode3 = app.cash.util.AppStrings.INSTANCE.app.getString(R.string.pf, viewModelInfoHsCode3);
                }
                // 0x61 adds the selected bit 0x1 to the item and invalidate bits.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        // Moves slot 0's listener to the current selected observable, so the new
                        // item's observable is watched and the old one no longer is.
                        updateRegistration(0, viewModelSelected);

                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Slot 1 follows the current title field, and a null title gives null
                        // text.
                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enabled
                            viewModelEnabled = viewModel.enabled;
                        }
                        // Slot 2 follows enabled. With no observable, enabled reads false and its
                        // negation reads true.
                        updateRegistration(2, viewModelEnabled);

                        if (viewModelEnabled != null) {
                            // read viewModel.enabled.get()
                            viewModelEnabledGet = viewModelEnabled.get();
                        }

                        // read !viewModel.enabled.get()
                        viewModelEnabledGetNot = !viewModelEnabledGet;
                }

                // 0x68 is the count bit plus the item and invalidate bits.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.count;
                        }
                        // Slot 3 follows the current count observable.
                        updateRegistration(3, viewModelCount);

                        // A missing count reads as 0 and is shown as "0". A count of 12 becomes
                        // "12" through String.valueOf.
                        if (viewModelCount != null) {
                            // read viewModel.count.get()
                            viewModelCountGet = viewModelCount.get();
                        }
                        // read String.valueOf(viewModel.count.get())
                        javaLangStringValueOfViewModelCountGet = java.lang.String.valueOf(viewModelCountGet);
                }
        }
        // Info-derived views are written only when the item changes or everything is invalidated.
        // The first picture goes to iconImage, and color, formatted hsCode3, item name, formatted
        // num and item model go to five text views.
        if ((dirtyFlags & 0x60L) != 0) {
            common.util.BindingAdapters.loadImage(this.iconImage, viewModelInfoGetFirstPicture, 4);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.codeText, viewModelInfoColor);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.dateText, androidStringPfViewModelInfoHsCode3);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.countText, viewModelInfoItemName);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.amountText, androidStringY1ViewModelInfoNum);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.numberText, viewModelInfoItemModel);
        }
        // When enabled is true, container, thumbImage and typeText are enabled and amountText is
        // disabled. amountText always gets the opposite value.
        if ((dirtyFlags & 0x64L) != 0) {
            common.util.BindingAdapters.setEnabled(this.container, viewModelEnabledGet);
            common.util.BindingAdapters.setEnabled(this.thumbImage, viewModelEnabledGet);
            common.util.BindingAdapters.setEnabled(this.amountText, viewModelEnabledGetNot);
            common.util.BindingAdapters.setEnabled(this.typeText, viewModelEnabledGet);
        }
        // The listeners are final objects, so they are attached only on the 0x40 invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(clickListener1);
            this.nameText.setOnClickListener(clickListener8);
            this.thumbImage.setOnClickListener(clickListener2);
            this.amountText.setOnClickListener(clickListener5);
            this.statusText.setOnClickListener(clickListener4);
            this.typeText.setOnClickListener(clickListener3);
            this.noteText.setOnClickListener(clickListener6);
            this.remarkText.setOnClickListener(clickListener7);
        }
        // statusText shows the title string directly, with no formatting.
        if ((dirtyFlags & 0x62L) != 0) {
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.statusText, viewModelTitleGet);
        }
        // remarkText has two bindings: its text comes from count here and its selected state from
        // the next block, each under its own bit.
        if ((dirtyFlags & 0x68L) != 0) {
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.remarkText, javaLangStringValueOfViewModelCountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.remarkText.setSelected(viewModelSelectedGet);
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
            // Assigns rather than ORs. 0x40 is in every mask, so this single bit rebinds
            // everything, listeners included.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public void setHandler(app.common.adapter.ItemClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        // 3 matches the handler's variable id in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(app.ui.binding.item.GoodsDetailItem orderBox) {
        // The item is stored in the inherited orderBox field, which handleClick and
        // executeBindings read.
        this.orderBox = orderBox;
        synchronized(this) {
            // 0x20 is in every data mask but not in the listener mask, so a new item re-reads all
            // its values and moves all four observable registrations.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}

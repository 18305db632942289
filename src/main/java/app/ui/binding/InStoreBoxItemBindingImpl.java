/*
 * Binds one in-store box row to its view model. It locates the row's views once, then on each
 * binding pass copies the view model's box info into images and texts, wires the header and
 * more-button clicks, and drives the radio button from two observable booleans. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes just the view groups whose bits
 * are set. Clicks bypass that cycle and read the current handler and view model directly.
 */
package app.ui.binding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;

public class InStoreBoxItemBindingImpl extends InStoreBoxItemBinding implements app.ui.binding.generated.callback.BindingClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have a layout id but no binding expression. Each id is mapped to its slot in
        // the bindings array, slots 16 to 19. These come after the root in slot 0 and the fifteen
        // bound views in slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cy, 16);
        sViewsWithIds.put(R.id.dd, 17);
        sViewsWithIds.put(R.id.a33, 18);
        sViewsWithIds.put(R.id.a34, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Fixed click callbacks, created once in the constructor and attached on a full-refresh pass.
     * Each carries the source id that handleClick switches on: 1 for the header, 2 for the more
     * button.
     */
    @NonNull
    public final android.view.View.OnClickListener firstCallback;
    @NonNull
    public final android.view.View.OnClickListener secondCallback;

    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    public InStoreBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Finds every view under root and places it into a 20-slot array, indexes 0 to 19, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    // Variable ids handled by setVariable.
    private static final int VARIABLE_clickHandler = 3;
    /**
     * An id matching none of these makes setVariable return false.
     */
    private static final int VARIABLE_viewModel = 4;
    private static final int VARIABLE_loading = 96;

    private InStoreBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // Casts each slot to the type the base constructor expects. The local field count of 3
        // reserves observable slots 0 to 2, which onFieldChange switches on.
        super(bindingComponent, root, 3
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (com.ixbevan.stars.views.WeFontTextView) bindings[3]
                , (com.ixbevan.stars.views.WeFontTextView) bindings[5]
                , (com.ixbevan.stars.views.WeFontTextView) bindings[4]
                , (com.ixbevan.stars.views.WeFontTextView) bindings[8]
                , (com.ixbevan.stars.views.WeFontTextView) bindings[7]
                , (com.ixbevan.stars.views.WeFontTextView) bindings[9]
                , (com.ixbevan.stars.views.WeFontTextView) bindings[15]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[19]
        );
        // Resets each bound view's tag to null now that the view is reachable through its field.
        // rootLayout is taken from slot 0 partway through this run.
        this.itemLayout.setTag(null);
        this.pictureImage.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.headerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.unitText.setTag(null);
        this.countText.setTag(null);
        this.mainItemNameText.setTag(null);
        this.mainItemModelText.setTag(null);
        this.moreButton.setTag(null);
        // Stores this binding on the root under the dataBinding id, which is how
        // DataBindingUtil.getBinding finds the binding from the view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // The callbacks must exist before invalidateAll, because the first pass attaches them to
        // the header and the more button.
        this.firstCallback = new app.ui.binding.generated.callback.BindingClickListener(this, 1);
        this.secondCallback = new app.ui.binding.generated.callback.BindingClickListener(this, 2);
        // Replaces the -1L start value with only bit 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. This includes the -1L start value that exists
        // before invalidateAll runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 lies in every mask executeBindings tests (0x30, 0x31, 0x32 and 0x20). That
            // bit alone therefore refreshes every view and reattaches the click listeners, so
            // earlier pending bits can be overwritten rather than kept.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the three known ids and false otherwise, so the caller can tell whether
        // this layout accepts the variable.
        boolean variableSet = true;
        if (VARIABLE_clickHandler == variableId) {
            setClickHandler((app.common.adapter.ItemClickHandler) variable);
        }
        else if (VARIABLE_viewModel == variableId) {
            setViewModel((app.ui.binding.item.InStoreBoxSwitchItem) variable);
        }
        else if (VARIABLE_loading == variableId) {
            androidx.databinding.ObservableBoolean loading = (androidx.databinding.ObservableBoolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable app.common.adapter.ItemClickHandler clickHandler) {
        // Only marks bit 0x8, which no mask in executeBindings includes. The handler matters at
        // click time, when handleClick reads mClickHandler directly.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(VARIABLE_clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.ui.binding.item.InStoreBoxSwitchItem viewModel) {
        // Bit 0x10 falls in masks 0x30, 0x31 and 0x32. A new view model therefore refreshes the
        // info views and re-registers both observables, but leaves the click listeners under 0x20
        // untouched. Starting from zero, dirty becomes 0x10.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(VARIABLE_viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for checked, 1 for editing, 2
        // for the third observable. Returning true lets the library schedule a rebind; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableBoolean viewModelChecked = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelFirst(fieldId);
            case 1 :
                androidx.databinding.ObservableBoolean viewModelEditing = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelSecond(fieldId);
            case 2 :
                androidx.databinding.ObservableBoolean viewModelExpanded = (androidx.databinding.ObservableBoolean) object;
                return onChangeViewModelThird(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFirst(int fieldId) {
        // ObservableBoolean reports a new value with field id 0, and other ids are ignored. Bit
        // 0x1 later matches only mask 0x31, so just the radio button's checked binding reruns.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecond(int fieldId) {
        // Bit 0x2 matches only mask 0x32, which reruns the radio button's visibility from editing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThird(int fieldId) {
        // Marks bit 0x4 for observable slot 2 and reports the change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources pass the clicked view and the current mViewModel to onItemClick. The view
        // model is read now rather than at bind time. With no handler the click is dropped, and a
        // null view model is passed through as is.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                app.common.adapter.ItemClickHandler clickHandler = this.mClickHandler;
                // viewModel
                app.ui.binding.item.InStoreBoxSwitchItem viewModel = this.mViewModel;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            // The more button takes the same path as the header, so the handler can tell them
            // apart only by the view it receives.
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull_1 = false;
                // clickHandler
                app.common.adapter.ItemClickHandler clickHandler_1 = this.mClickHandler;
                // viewModel
                app.ui.binding.item.InStoreBoxSwitchItem viewModel_1 = this.mViewModel;

                clickHandlerJavaLangObjectNull_1 = (clickHandler_1) != (null);
                if (clickHandlerJavaLangObjectNull_1) {
                    clickHandler_1.onItemClick(callbackArg_0, viewModel_1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits under the lock. A change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        app.ui.binding.item.InStoreBoxSwitchItem viewModel = this.mViewModel;
        // viewModel.info
        com.lornelio.malt.api.model.InStoreBoxInfo viewModelInfo = null;
        // viewModel.info.getVolumeText()
        java.lang.String viewModelInfoGetVolumeText = null;
        // viewModel.info.mainItemModel
        java.lang.String viewModelInfoMainItemModel = null;
        // viewModel.info.mainItemName
        java.lang.String viewModelInfoMainItemName = null;
        // viewModel.info.getMainItemNumLabel()
        java.lang.String viewModelInfoGetMainItemNumLabel = null;
        // viewModel.info.getBoxNoLabel()
        java.lang.String viewModelInfoGetBoxNoLabel = null;
        // viewModel.info.getOtherPicture(0)
        java.lang.String viewModelInfoGetOtherPicture0 = null;
        // viewModel.info.more
        boolean viewModelInfoMore = false;
        // viewModel.info.getOtherPicture(1)
        java.lang.String viewModelInfoGetOtherPicture1 = null;
        // viewModel.info.getOtherPicture(3)
        java.lang.String viewModelInfoGetOtherPicture3 = null;
        // viewModel.info.getOtherPicture(2)
        java.lang.String viewModelInfoGetOtherPicture2 = null;
        // viewModel.info.getWeightText()
        java.lang.String viewModelInfoGetWeightText = null;
        // viewModel.info.mainItemPicture
        java.lang.String viewModelInfoMainItemPicture = null;
        // TextUtils.isEmpty(viewModel.info.getOtherPicture(0))
        boolean viewModelInfoGetOtherPicture0Empty = false;
        // TextUtils.isEmpty(viewModel.info.getOtherPicture(1))
        boolean viewModelInfoGetOtherPicture1Empty = false;
        // TextUtils.isEmpty(viewModel.info.getOtherPicture(3))
        boolean viewModelInfoGetOtherPicture3Empty = false;
        // TextUtils.isEmpty(viewModel.info.getOtherPicture(2))
        boolean viewModelInfoGetOtherPicture2Empty = false;
        // viewModel.checked
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        // viewModel.checked.get()
        boolean viewModelCheckedGet = false;
        // viewModel.editing
        androidx.databinding.ObservableBoolean viewModelEditing = null;
        // viewModel.editing.get()
        boolean viewModelEditingGet = false;

        // Mask 0x33 covers the checked, editing, view model and full-refresh bits; view model
        // values are read only under it.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {


                    // A null view model or null info leaves every value at its default: null
                    // strings and false for more.
                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }


                    if (viewModelInfo != null) {
                        // read viewModel.info.getVolumeText()
                        viewModelInfoGetVolumeText = viewModelInfo.getVolumeText();
                        // read viewModel.info.mainItemModel
                        viewModelInfoMainItemModel = viewModelInfo.mainItemModel;
                        // read viewModel.info.mainItemName
                        viewModelInfoMainItemName = viewModelInfo.mainItemName;
                        // read viewModel.info.getMainItemNumLabel()
                        viewModelInfoGetMainItemNumLabel = viewModelInfo.getMainItemNumLabel();
                        // read viewModel.info.getBoxNoLabel()
                        viewModelInfoGetBoxNoLabel = viewModelInfo.getBoxNoLabel();
                        // read viewModel.info.getOtherPicture(0)
                        viewModelInfoGetOtherPicture0 = viewModelInfo.getOtherPicture(0);
                        // read viewModel.info.more
                        viewModelInfoMore = viewModelInfo.more;
                        // read viewModel.info.getOtherPicture(1)
                        viewModelInfoGetOtherPicture1 = viewModelInfo.getOtherPicture(1);
                        // read viewModel.info.getOtherPicture(3)
                        viewModelInfoGetOtherPicture3 = viewModelInfo.getOtherPicture(3);
                        // read viewModel.info.getOtherPicture(2)
                        viewModelInfoGetOtherPicture2 = viewModelInfo.getOtherPicture(2);
                        // read viewModel.info.getWeightText()
                        viewModelInfoGetWeightText = viewModelInfo.getWeightText();
                        // read viewModel.info.mainItemPicture
                        viewModelInfoMainItemPicture = viewModelInfo.mainItemPicture;
                    }

                    // TextUtils.isEmpty(null) is true, so missing info marks all four extra
                    // pictures as empty. If getOtherPicture(0) returns a non-empty URL and indexes
                    // 1 to 3 return null or empty strings, only the first flag is false.
                    viewModelInfoGetOtherPicture0Empty = TextUtils.isEmpty(viewModelInfoGetOtherPicture0);
                    viewModelInfoGetOtherPicture1Empty = TextUtils.isEmpty(viewModelInfoGetOtherPicture1);
                    viewModelInfoGetOtherPicture3Empty = TextUtils.isEmpty(viewModelInfoGetOtherPicture3);
                    viewModelInfoGetOtherPicture2Empty = TextUtils.isEmpty(viewModelInfoGetOtherPicture2);
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                // Registration runs even when viewModelChecked is null. Slot 0 therefore follows
                // whichever observable the current view model holds, and that observable's changes
                // arrive in onFieldChange under id 0.
                updateRegistration(0, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.editing
                        viewModelEditing = viewModel.editing;
                    }
                // Editing is registered the same way, in slot 1.
                updateRegistration(1, viewModelEditing);


                    if (viewModelEditing != null) {
                        // read viewModel.editing.get()
                        viewModelEditingGet = viewModelEditing.get();
                    }
            }
        }
        // Info views refresh on a new view model or a full pass. The text views do not follow
        // their names: nameText gets getBoxNoLabel, priceText getVolumeText, unitText
        // getWeightText and countText getMainItemNumLabel.
        if ((dirtyFlags & 0x30L) != 0) {
            common.util.BindingAdapters.setVisible(this.itemLayout, viewModelInfoMore);
            common.util.BindingAdapters.loadImage(this.pictureImage, viewModelInfoMainItemPicture, 4);
            // Each extra image receives its emptiness flag through setGone before its URL is
            // loaded. Picture indexes 0 to 3 map to imageOne through imageFour in order.
            common.util.BindingAdapters.setGone(this.imageOne, viewModelInfoGetOtherPicture0Empty);
            common.util.BindingAdapters.loadImage(this.imageOne, viewModelInfoGetOtherPicture0, 4);
            common.util.BindingAdapters.setGone(this.imageTwo, viewModelInfoGetOtherPicture1Empty);
            common.util.BindingAdapters.loadImage(this.imageTwo, viewModelInfoGetOtherPicture1, 4);
            common.util.BindingAdapters.setGone(this.imageThree, viewModelInfoGetOtherPicture2Empty);
            common.util.BindingAdapters.loadImage(this.imageThree, viewModelInfoGetOtherPicture2, 4);
            common.util.BindingAdapters.setGone(this.imageFour, viewModelInfoGetOtherPicture3Empty);
            common.util.BindingAdapters.loadImage(this.imageFour, viewModelInfoGetOtherPicture3, 4);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.nameText, viewModelInfoGetBoxNoLabel);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.priceText, viewModelInfoGetVolumeText);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.unitText, viewModelInfoGetWeightText);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.countText, viewModelInfoGetMainItemNumLabel);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.mainItemNameText, viewModelInfoMainItemName);
            support.binding.adapter.widget.text.TextBindingAdapter.setText(this.mainItemModelText, viewModelInfoMainItemModel);
        }
        // Listeners are attached only on a full pass, because the callbacks are final and never
        // change. A new click handler needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.headerLayout.setOnClickListener(firstCallback);
            this.moreButton.setOnClickListener(secondCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The radio button's state follows checked through setLoading; it stays false when the
            // view model or the observable is null.
            support.binding.adapter.widget.text.TextBindingAdapter.setLoading(this.radioButton, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The radio button's visibility follows editing and defaults to false in the same null
            // cases.
            common.util.BindingAdapters.setVisible(this.radioButton, viewModelEditingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.editing
        flag 2 (0x4L): observable field 2
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

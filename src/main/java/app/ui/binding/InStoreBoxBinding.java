/*
 * Binds one selectable in-store box row. The model's box info supplies a main picture, up to four
 * extra pictures, six text labels and a 'more' layout, and the model's ObservableBoolean selected
 * drives a radio button. The setters for model and handler set dirty bits and request a rebind;
 * executeBindings then snapshots and clears those bits under the object lock and refreshes only
 * the views tied to changed inputs. The selected flag is registered as observed field 0, so its
 * changes arrive through onFieldChange and rebind only the radio button. Five click callbacks,
 * attached on a full invalidate, all forward the clicked view and the current model to the
 * handler.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.InStoreBoxItem;
import app.ui.binding.generated.callback.BindingClickListener;
import app.common.adapter.ItemClickHandler;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.InStoreBoxInfo;
import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class InStoreBoxBinding extends SelectItemBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout ids to binding slots 15 to 18 so mapBindings can place those views by id;
     * it is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Each of these five callbacks wraps this binding with a fixed source id that reaches
     * handleClick: radioButton uses 1, textOne 2, textThree 3, textTwo 4 and textSeven 5.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.cy, 15);
        sViewsWithIds.put(R.id.dd, 16);
        sViewsWithIds.put(R.id.a33, 17);
        sViewsWithIds.put(R.id.a34, 18);
    }

    public InStoreBoxBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots, indexes 0 to 18, match the highest index cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private InStoreBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count because only viewModel.selected is registered, as
        // local field id 0.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (RadioButton) bindings[1]
                , (WeFontTextView) bindings[2]
                , (WeFontTextView) bindings[4]
                , (WeFontTextView) bindings[3]
                , (WeFontTextView) bindings[7]
                , (WeFontTextView) bindings[6]
                , (WeFontTextView) bindings[8]
                , (WeFontTextView) bindings[14]
                , (View) bindings[17]
                , (View) bindings[18]
        );
        // Clears the view tags that mapBindings read to place the views, before the root is tagged
        // with this binding.
        this.itemLayout.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        // Slot 0 is the outer ConstraintLayout, held here rather than passed to the parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        // Tagging the root lets the data-binding library find this binding from its view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        mCallback3 = new BindingClickListener(this,  3);
        mCallback4 = new BindingClickListener(this,  4);
        mCallback1 = new BindingClickListener(this,  1);
        mCallback5 = new BindingClickListener(this,  5);
        mCallback2 = new BindingClickListener(this,  2);
        // Runs last so every field and callback exists before the first bind is scheduled; it
        // overwrites the initial -1 flags with 0x8.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the handler and id 4 the model; a value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false without changing state.
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((InStoreBoxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
            case 0 :
                // The cast value is unused; only fieldId decides whether the selected bit is set.
                ObservableBoolean viewModelSelected = (ObservableBoolean) object;
                return onChangeViewModelSelected(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSelected(int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, meaning a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing pending bits with 0x8, which every mask tested in
            // executeBindings includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public void setHandler(ItemClickHandler handler) {
        // Bit 0x2 appears in no mask in executeBindings, so this updates no view; clicks read the
        // handler field at click time instead.
        this.mClickHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Any model, null included, sets bit 0x4, which refreshes the info views and re-registers the
     * selected observable.
     */
    public void setViewModel(InStoreBoxItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInfoMore = false;
        java.lang.String viewModelInfoVolumeText = null;
        java.lang.String viewModelInfoMainItemModel = null;
        boolean viewModelSelectedGet = false;
        // Read once outside the lock; a setViewModel during this pass sets its own bit, so the
        // newer model is bound next time.
        InStoreBoxItem viewModel = mViewModel;
        java.lang.String viewModelInfoOtherPicture0 = null;
        java.lang.String viewModelInfoOtherPicture1 = null;
        java.lang.String viewModelInfoWeightText = null;
        java.lang.String viewModelInfoMainItemPicture = null;
        ObservableBoolean viewModelSelected = null;
        java.lang.String viewModelInfoMainItemName = null;
        java.lang.String viewModelInfoOtherPicture2 = null;
        boolean textUtilsIsEmptyViewModelInfoOtherPicture0 = false;
        java.lang.String viewModelInfoMainItemNumLabel = null;
        java.lang.String viewModelInfoBoxNoLabel = null;
        InStoreBoxInfo viewModelInfo = null;
        java.lang.String viewModelInfoOtherPicture3 = null;
        boolean textUtilsIsEmptyViewModelInfoOtherPicture1 = false;
        boolean textUtilsIsEmptyViewModelInfoOtherPicture2 = false;
        boolean textUtilsIsEmptyViewModelInfoOtherPicture3 = false;

        // 0xd covers selected, model and full-invalidate changes; the nested 0xc block reads box
        // info only when the model changed or everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.info;
                }


                // With a null model or null info every string stays null and more stays false.
                if (viewModelInfo != null) {
                    // read viewModel.info.volumeText
                    viewModelInfoVolumeText = viewModelInfo.getVolumeText();
                    // read viewModel.info.mainItemModel
                    viewModelInfoMainItemModel = viewModelInfo.mainItemModel;
                    // read viewModel.info.mainItemName
                    viewModelInfoMainItemName = viewModelInfo.mainItemName;
                    // read viewModel.info.mainItemNumLabel
                    viewModelInfoMainItemNumLabel = viewModelInfo.getMainItemNumLabel();
                    // read viewModel.info.boxNoLabel
                    viewModelInfoBoxNoLabel = viewModelInfo.getBoxNoLabel();
                    // read viewModel.info.otherPicture0
                    viewModelInfoOtherPicture0 = viewModelInfo.getOtherPicture(0);
                    // read viewModel.info.more
                    viewModelInfoMore = viewModelInfo.more;
                    // read viewModel.info.otherPicture1
                    viewModelInfoOtherPicture1 = viewModelInfo.getOtherPicture(1);
                    // read viewModel.info.otherPicture3
                    viewModelInfoOtherPicture3 = viewModelInfo.getOtherPicture(3);
                    // read viewModel.info.otherPicture2
                    viewModelInfoOtherPicture2 = viewModelInfo.getOtherPicture(2);
                    // read viewModel.info.weightText
                    viewModelInfoWeightText = viewModelInfo.getWeightText();
                    // read viewModel.info.mainItemPicture
                    viewModelInfoMainItemPicture = viewModelInfo.mainItemPicture;
                }


                // TextUtils.isEmpty is true for null or zero-length strings, so with no info all
                // four extra-picture flags become true.
                textUtilsIsEmptyViewModelInfoOtherPicture0 = TextUtils.isEmpty(viewModelInfoOtherPicture0);
                textUtilsIsEmptyViewModelInfoOtherPicture1 = TextUtils.isEmpty(viewModelInfoOtherPicture1);
                textUtilsIsEmptyViewModelInfoOtherPicture3 = TextUtils.isEmpty(viewModelInfoOtherPicture3);
                textUtilsIsEmptyViewModelInfoOtherPicture2 = TextUtils.isEmpty(viewModelInfoOtherPicture2);
            }

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Moves observed field 0 to the current model's selected observable, or to null
                // when there is none, so later changes to it set bit 0x1.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
        }
        // Example: if getOtherPicture gives non-empty strings for 0 and 1 and null or empty for 2
        // and 3, setHidden gets false for imageTwo and imageThree and true for imageFour and
        // imageFive.
        if ((dirtyFlags & 0xcL) != 0) {

            // setVisible receives the info's more flag, which is false when the model or info is
            // null.
            BindingAdapters.setVisible(this.itemLayout, viewModelInfoMore);
            // Every loadImage call passes the constant 4; imageOne shows the main picture and is
            // never passed to setHidden.
            BindingAdapters.loadImage(this.imageOne, viewModelInfoMainItemPicture, 4);
            BindingAdapters.setHidden(this.imageTwo, textUtilsIsEmptyViewModelInfoOtherPicture0);
            BindingAdapters.loadImage(this.imageTwo, viewModelInfoOtherPicture0, 4);
            BindingAdapters.setHidden(this.imageThree, textUtilsIsEmptyViewModelInfoOtherPicture1);
            BindingAdapters.loadImage(this.imageThree, viewModelInfoOtherPicture1, 4);
            BindingAdapters.setHidden(this.imageFour, textUtilsIsEmptyViewModelInfoOtherPicture2);
            BindingAdapters.loadImage(this.imageFour, viewModelInfoOtherPicture2, 4);
            BindingAdapters.setHidden(this.imageFive, textUtilsIsEmptyViewModelInfoOtherPicture3);
            BindingAdapters.loadImage(this.imageFive, viewModelInfoOtherPicture3, 4);
            // Labels come from the info's fields and getters; with no info each receives null.
            TextBindingAdapter.setText(this.textOne, viewModelInfoBoxNoLabel);
            TextBindingAdapter.setText(this.textTwo, viewModelInfoVolumeText);
            TextBindingAdapter.setText(this.textThree, viewModelInfoWeightText);
            TextBindingAdapter.setText(this.textFour, viewModelInfoMainItemNumLabel);
            TextBindingAdapter.setText(this.textFive, viewModelInfoMainItemName);
            TextBindingAdapter.setText(this.textSix, viewModelInfoMainItemModel);
        }
        // A selected-only change (0x1) reaches just this call, leaving images and texts untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setChecked(this.radioButton, viewModelSelectedGet);
        }
        // Only a full invalidate attaches the listeners; the callbacks are final, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.radioButton.setOnClickListener(mCallback1);
            this.textOne.setOnClickListener(mCallback2);
            this.textTwo.setOnClickListener(mCallback4);
            this.textThree.setOnClickListener(mCallback3);
            this.textSeven.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                InStoreBoxItem viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickHandler handler = this.mClickHandler;



                // A null handler makes the click do nothing; a null model is still passed to
                // onItemClick.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            // Cases 2 to 5 act exactly like case 1, so the handler can tell sources apart only
            // through the View argument.
            case 2: {
                // localize variables for thread safety
                // viewModel
                InStoreBoxItem viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickHandler handler = this.mClickHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                InStoreBoxItem viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickHandler handler = this.mClickHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                InStoreBoxItem viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickHandler handler = this.mClickHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                InStoreBoxItem viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickHandler handler = this.mClickHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
}

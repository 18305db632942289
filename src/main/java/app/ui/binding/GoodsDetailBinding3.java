/*
 * Binds one GoodsInfo object to a goods-detail form in both directions. setGoodsInfo and
 * invalidateAll record what is stale in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and copies the model's strings into the eight text views. On a
 * full invalidation it also attaches the six TextChangeListener fields to the editable inputs.
 * Each listener copies the edited text back into the matching public field of whichever goodsInfo
 * is current at that moment, so typing updates the model without marking anything dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import androidx.databinding.DataBindingComponent;
import support.binding.TextChangeListener;
import support.binding.adapter.widget.text.TextBindingAdapter;

/**
 * Adds view lookup, dirty tracking and listener wiring to the fields declared in GoodsInfoBinding.
 * It registers no observable fields, so only explicit setter calls or invalidation cause a rebind.
 */
public class GoodsDetailBinding3 extends GoodsInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 9 to 14 of the bindings array that mapBindings fills. The
        // constructor reads the root from slot 0 and the other bound views from slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 9);
        sViewsWithIds.put(R.id.qp, 10);
        sViewsWithIds.put(R.id.h8, 11);
        sViewsWithIds.put(R.id.i9, 12);
        sViewsWithIds.put(R.id.n6, 13);
        sViewsWithIds.put(R.id.i7, 14);
    }

    public final LinearLayout mRootLayout;
    /**
     * Bit 1 means goodsInfo was replaced and bit 2 means a full invalidation. The initial -1 is
     * overwritten with 2 by the invalidateAll call at the end of the constructor, before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1;

    public GoodsDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 15-slot array (indices 0 to 14) with the
        // views it finds, and the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, GoodsDetailBinding3.sIncludes, GoodsDetailBinding3.sViewsWithIds));
    }

    private GoodsDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the super constructor's parameter list, or views land in the
        // wrong fields. The leading 0 tells ViewDataBinding that no observable fields will be
        // registered.
        super(bindingComponent, root, 0, (ForbidEmojiEditText) bindings[6], (TextView) bindings[4], (ForbidEmojiEditText) bindings[5], (ForbidEmojiEditText) bindings[2], (ForbidEmojiEditText) bindings[1], (ForbidEmojiEditText) bindings[8], (TextView) bindings[3], (ForbidEmojiEditText) bindings[7], (EditText) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[12], (MaterialSpinner) bindings[13], (RecyclerView) bindings[10], (TitleToolbar) bindings[9]);
        // Each bound view's tag is reset to null once the view has been captured in its field.
        this.colorInput.setTag(null);
        this.itemNumberText.setTag(null);
        this.ingredientInput.setTag(null);
        this.itemModelInput.setTag(null);
        this.itemNameInput.setTag(null);
        this.specialityInput.setTag(null);
        this.unitNameText.setTag(null);
        this.itemUsageInput.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets code that holds only the
        // root view find the binding again.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Sets bit 2, so the first executeBindings both fills the text and attaches the watchers.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 55 is the only variable this layout accepts. Any other id changes nothing and returns
        // false, so the caller can tell it was not applied. A non-GoodsInfo value with id 55
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (55 == variableId) {
            this.setGoodsInfo((GoodsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String androidStringItemModelInput = null;
        java.lang.String hsCodeDisplay = null;
        java.lang.String androidStringColorInput = null;
        java.lang.String androidStringItemNameInput = null;
        java.lang.String androidStringItemUsageInput = null;
        java.lang.String unitName = null;
        java.lang.String androidStringSpecialityInput = null;
        java.lang.String androidStringIngredientInput = null;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass is filled from the same object,
        // even if setGoodsInfo swaps the field meanwhile.
        GoodsInfo goodsInfo = this.goodsInfo;
        // Mask 3 covers both bits, so either a new model (1) or a full invalidation (2) refreshes
        // the text. With goodsInfo null the eight locals stay null, and each text view is given
        // null.
        if ((dirtyFlags & 3) != 0) {
            if (goodsInfo != null) {
                // read goodsInfo.getHsCodeDisplay()
                hsCodeDisplay = goodsInfo.getHsCodeDisplay();
                // read goodsInfo.itemModel
                androidStringItemModelInput = goodsInfo.itemModel;
                // read goodsInfo.color
                androidStringColorInput = goodsInfo.color;
                // read goodsInfo.itemName
                androidStringItemNameInput = goodsInfo.itemName;
                // read goodsInfo.itemUsage
                androidStringItemUsageInput = goodsInfo.itemUsage;
                // read goodsInfo.unitName
                unitName = goodsInfo.unitName;
                // read goodsInfo.speciality
                androidStringSpecialityInput = goodsInfo.speciality;
                // read goodsInfo.ingredient
                androidStringIngredientInput = goodsInfo.ingredient;
            }
        }
        // The text is pushed before the watchers are attached in the same pass, so on the first
        // bind the model values are already in the views when the listeners are installed.
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.colorInput, androidStringColorInput);
            TextBindingAdapter.setText(this.itemNumberText, hsCodeDisplay);
            TextBindingAdapter.setText(this.ingredientInput, androidStringIngredientInput);
            TextBindingAdapter.setText(this.itemModelInput, androidStringItemModelInput);
            TextBindingAdapter.setText(this.itemNameInput, androidStringItemNameInput);
            TextBindingAdapter.setText(this.specialityInput, androidStringSpecialityInput);
            TextBindingAdapter.setText(this.unitNameText, unitName);
            TextBindingAdapter.setText(this.itemUsageInput, androidStringItemUsageInput);
        }
        // Only bit 2 attaches the watchers, so they are installed on invalidation and not again on
        // each setGoodsInfo. Example: setGoodsInfo leaves the flags at 1. Then 1 & 3 is 1, so the
        // text above updates, but 1 & 2 is 0, so this block is skipped.
        if ((dirtyFlags & 2) != 0) {
            TextBindingAdapter.setTextWatcher(this.colorInput, null, null, null, this.colorChanged);
            TextBindingAdapter.setTextWatcher(this.ingredientInput, null, null, null, this.ingredientChanged);
            TextBindingAdapter.setTextWatcher(this.itemModelInput, null, null, null, this.itemModelChanged);
            TextBindingAdapter.setTextWatcher(this.itemNameInput, null, null, null, this.itemNameChanged);
            TextBindingAdapter.setTextWatcher(this.specialityInput, null, null, null, this.specialityChanged);
            TextBindingAdapter.setTextWatcher(this.itemUsageInput, null, null, null, this.itemUsageChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 is dropped. This loses nothing, because
            // bit 2 alone passes the mask-3 test and refreshes the text as well.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public void setGoodsInfo(GoodsInfo goodsInfo) {
        // The field is stored before the dirty bit is set, so the next pass reads the new object.
        // The listeners also read this field, so edits made after the swap go to the new model.
        this.goodsInfo = goodsInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 55 matches the id accepted by setVariable.
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Reads the current text of colorInput and writes it into goodsInfo.color. When no model is
     * set, the edit is not stored. It sets no dirty bit, so typing does not schedule a rebind.
     */
    public TextChangeListener colorChanged = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            java.lang.String colorInput = TextBindingAdapter.getText(GoodsDetailBinding3.this.colorInput);
            // The outer goodsInfo is read into a local at event time, so the null check and the
            // write use the same reference.
            GoodsInfo goodsInfoEventMaltApiModelGoodsInfo = goodsInfo;
            boolean haveReceiver = (goodsInfoEventMaltApiModelGoodsInfo != null);
            if (haveReceiver)
                goodsInfoEventMaltApiModelGoodsInfo.color = colorInput;
        }
    };
    /**
     * Same pattern as colorChanged: copies itemModelInput into goodsInfo.itemModel, or does
     * nothing while the model is null.
     */
    public TextChangeListener itemModelChanged = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            java.lang.String itemModelInput = TextBindingAdapter.getText(GoodsDetailBinding3.this.itemModelInput);
            GoodsInfo goodsInfoEventMaltApiModelGoodsInfo = goodsInfo;
            boolean haveReceiver = (goodsInfoEventMaltApiModelGoodsInfo != null);
            if (haveReceiver)
                goodsInfoEventMaltApiModelGoodsInfo.itemModel = itemModelInput;
        }
    };
    /**
     * Copies itemNameInput into goodsInfo.itemName on each text change, skipping the write when no
     * model is bound.
     */
    public TextChangeListener itemNameChanged = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            java.lang.String itemNameInput = TextBindingAdapter.getText(GoodsDetailBinding3.this.itemNameInput);
            GoodsInfo goodsInfoEventMaltApiModelGoodsInfo = goodsInfo;
            boolean haveReceiver = (goodsInfoEventMaltApiModelGoodsInfo != null);
            if (haveReceiver)
                goodsInfoEventMaltApiModelGoodsInfo.itemName = itemNameInput;
        }
    };
    /**
     * Copies itemUsageInput into goodsInfo.itemUsage on each text change, skipping the write when
     * no model is bound.
     */
    public TextChangeListener itemUsageChanged = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            java.lang.String itemUsageInput = TextBindingAdapter.getText(GoodsDetailBinding3.this.itemUsageInput);
            GoodsInfo goodsInfoEventMaltApiModelGoodsInfo = goodsInfo;
            boolean haveReceiver = (goodsInfoEventMaltApiModelGoodsInfo != null);
            if (haveReceiver)
                goodsInfoEventMaltApiModelGoodsInfo.itemUsage = itemUsageInput;
        }
    };
    /**
     * Copies specialityInput into goodsInfo.speciality on each text change, skipping the write
     * when no model is bound.
     */
    public TextChangeListener specialityChanged = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            java.lang.String specialityInput = TextBindingAdapter.getText(GoodsDetailBinding3.this.specialityInput);
            GoodsInfo goodsInfoEventMaltApiModelGoodsInfo = goodsInfo;
            boolean haveReceiver = (goodsInfoEventMaltApiModelGoodsInfo != null);
            if (haveReceiver)
                goodsInfoEventMaltApiModelGoodsInfo.speciality = specialityInput;
        }
    };
    /**
     * Copies ingredientInput into goodsInfo.ingredient on each text change, skipping the write
     * when no model is bound.
     */
    public TextChangeListener ingredientChanged = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            java.lang.String ingredientInput = TextBindingAdapter.getText(GoodsDetailBinding3.this.ingredientInput);
            GoodsInfo goodsInfoEventMaltApiModelGoodsInfo = goodsInfo;
            boolean haveReceiver = (goodsInfoEventMaltApiModelGoodsInfo != null);
            if (haveReceiver)
                goodsInfoEventMaltApiModelGoodsInfo.ingredient = ingredientInput;
        }
    };

    /**
     * No observables are registered (the local field count is 0), so there is never a field change
     * to handle and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

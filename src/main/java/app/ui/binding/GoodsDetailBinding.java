/*
 * Binds a goods record both ways to a form. executeBindings copies six goods fields into five edit
 * views and one text view, and text watchers attached on a full rebind copy edits in those five
 * edit views back into the same fields. setGoods stores the record, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2, which also attaches the watchers. The watchers read
 * mGoods each time the text changes, so after setGoods, edits go to the new record without
 * re-attaching anything. Views are found once in the constructor through mapBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;
import support.binding.TextChangeListener;

public class GoodsDetailBinding extends GoodsDetailBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 10 are found by view id; slots 0 to 6 hold the root and the six bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v6, 7);
        sViewsWithIds.put(R.id.i9, 8);
        sViewsWithIds.put(R.id.t4, 9);
        sViewsWithIds.put(R.id.i7, 10);
    }
    public final android.widget.LinearLayout mRoot;

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[3]
            , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[2]
            , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[5]
            , (com.ixbevan.stars.views.ForbidEmojiEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[9]
            , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[7]
        );
        // Clears the tags mapBindings used to find the bound views.
        this.brandEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.hsCodeText.setTag(null);
        this.nameEdit.setTag(null);
        this.specEdit.setTag(null);
        this.modelEdit.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Lets the binding be fetched later from the root view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first bind, which both fills the fields and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags; 0x2 is inside mask 0x3, so a full rebind also re-reads the
                // goods fields.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 55 is the id setGoods passes to notifyPropertyChanged; any other id returns false.
        if (55 == variableId) {
            setGoods((com.lornelio.malt.api.model.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(com.lornelio.malt.api.model.GoodsInfo Goods) {
        // A null goods is accepted: the views then bind null text and the watchers skip
        // write-back.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field changes arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set by a setGoods call during this
        // pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsDescription = null;
        com.lornelio.malt.api.model.GoodsInfo goods = mGoods;
        java.lang.String goodsItemUsage = null;
        java.lang.String goodsHsCodeDisplay = null;
        java.lang.String goodsIngredient = null;
        java.lang.String goodsSpeciality = null;
        java.lang.String goodsColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null goods every string stays null, and each view is given null text.
            if (goods != null) {
                // read goods.description
                goodsDescription = goods.description;
                // read goods.hsCodeDisplay
                goodsHsCodeDisplay = goods.getHsCodeDisplay();
                // read goods.speciality
                goodsSpeciality = goods.speciality;
                // read goods.ingredient
                goodsIngredient = goods.ingredient;
                // read goods.color
                goodsColor = goods.color;
                // read goods.itemUsage
                goodsItemUsage = goods.itemUsage;
            }
        }
        // Mapping: color to brandEdit, description to remarkEdit, the hs code display to
        // hsCodeText, ingredient to nameEdit, speciality to specEdit and itemUsage to modelEdit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.brandEdit, goodsColor);
            TextBindingAdapter.setText(this.remarkEdit, goodsDescription);
            TextBindingAdapter.setText(this.hsCodeText, goodsHsCodeDisplay);
            TextBindingAdapter.setText(this.nameEdit, goodsIngredient);
            TextBindingAdapter.setText(this.specEdit, goodsSpeciality);
            TextBindingAdapter.setText(this.modelEdit, goodsItemUsage);
        }
        // Watchers are attached only on a full rebind, so setGoods never adds them again;
        // hsCodeText gets none, so its text is never written back.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapter.setTextWatcher(this.brandEdit, null, null, null
            , mColorListener);
            TextBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null
            , mDescriptionListener);
            TextBindingAdapter.setTextWatcher(this.nameEdit, null, null, null
            , mIngredientListener);
            TextBindingAdapter.setTextWatcher(this.specEdit, null, null, null
            , mSpecialityListener);
            TextBindingAdapter.setTextWatcher(this.modelEdit, null, null, null
            , mItemUsageListener);
        }
    }
    // Listeners writing edited text back into the goods
    public TextChangeListener mColorListener = new TextChangeListener(){

            @Override
        public void onTextChanged(){
            // Reads brandEdit's text at each change; the goods is taken from mGoods now, not from
            // when the watcher was attached.
            java.lang.String androidTextStringTrim = TextBindingAdapter.getText(brandEdit);
            // is goods != null
            boolean goodsJavaLangObjectNull = false;
            // goods
            com.lornelio.malt.api.model.GoodsInfo goods = mGoods;



            // With no goods bound the edit is dropped instead of dereferencing null.
            goodsJavaLangObjectNull = (goods) != (null);
            if (goodsJavaLangObjectNull) {

                // goods.color to androidTextStringTrim
                goods.color = androidTextStringTrim;
            }
        }
    };
    public TextChangeListener mDescriptionListener = new TextChangeListener(){

            @Override
        public void onTextChanged(){
            // Same pattern as mColorListener, writing remarkEdit's text to goods.description.
            java.lang.String androidTextStringTrim = TextBindingAdapter.getText(remarkEdit);
            // is goods != null
            boolean goodsJavaLangObjectNull = false;
            // goods
            com.lornelio.malt.api.model.GoodsInfo goods = mGoods;



            goodsJavaLangObjectNull = (goods) != (null);
            if (goodsJavaLangObjectNull) {

                // goods.description to androidTextStringTrim
                goods.description = androidTextStringTrim;
            }
        }
    };
    public TextChangeListener mIngredientListener = new TextChangeListener(){

            @Override
        public void onTextChanged(){
            // Same pattern, writing nameEdit's text to goods.ingredient.
            java.lang.String androidTextStringTrim = TextBindingAdapter.getText(nameEdit);
            // is goods != null
            boolean goodsJavaLangObjectNull = false;
            // goods
            com.lornelio.malt.api.model.GoodsInfo goods = mGoods;



            goodsJavaLangObjectNull = (goods) != (null);
            if (goodsJavaLangObjectNull) {

                // goods.ingredient to androidTextStringTrim
                goods.ingredient = androidTextStringTrim;
            }
        }
    };
    public TextChangeListener mSpecialityListener = new TextChangeListener(){

            @Override
        public void onTextChanged(){
            // Same pattern, writing specEdit's text to goods.speciality.
            java.lang.String androidTextStringTrim = TextBindingAdapter.getText(specEdit);
            // is goods != null
            boolean goodsJavaLangObjectNull = false;
            // goods
            com.lornelio.malt.api.model.GoodsInfo goods = mGoods;



            goodsJavaLangObjectNull = (goods) != (null);
            if (goodsJavaLangObjectNull) {

                // goods.speciality to androidTextStringTrim
                goods.speciality = androidTextStringTrim;
            }
        }
    };
    public TextChangeListener mItemUsageListener = new TextChangeListener(){

            @Override
        public void onTextChanged(){
            // Same pattern, writing modelEdit's text to goods.itemUsage.
            java.lang.String androidTextStringTrim = TextBindingAdapter.getText(modelEdit);
            // is goods != null
            boolean goodsJavaLangObjectNull = false;
            // goods
            com.lornelio.malt.api.model.GoodsInfo goods = mGoods;



            goodsJavaLangObjectNull = (goods) != (null);
            if (goodsJavaLangObjectNull) {

                // goods.itemUsage to androidTextStringTrim
                goods.itemUsage = androidTextStringTrim;
            }
        }
    };
    /**
     * Field initializers run in order before the constructor body, so the listeners exist when the
     * first bind attaches them, and this all-ones value is replaced by 0x2 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): full rebind
    flag mapping end*/
}

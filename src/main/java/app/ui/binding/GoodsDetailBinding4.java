/*
 * Two-way binds a GoodsInfo to a goods form. executeBindings copies itemModel, itemName and
 * unitName into the description, detail and ingredient views, while two text watchers copy edits
 * in the description and detail fields back into itemModel and itemName of whichever goods object
 * is current. setGoods (variable id 55) stores the object, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. The watchers are attached only on a pass that sees bit 0x2,
 * so they are registered after construction and after each invalidateAll, not on every goods
 * change.
 */
package app.ui.binding;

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
import com.ixbevan.stars.views.WeFontTextView;

import androidx.databinding.DataBindingComponent;
import support.binding.TextChangeListener;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class GoodsDetailBinding4 extends GoodsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 8 come from these ids and feed the toolbar, recycler view, plain EditText, first
     * edit field and font text view of the base constructor.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.v6, 4);
        viewsWithIds.put(R.id.qp, 5);
        viewsWithIds.put(R.id.h8, 6);
        viewsWithIds.put(R.id.g7, 7);
        viewsWithIds.put(R.id.a22, 8);
    }
    
    // views
    public final LinearLayout rootLayout;

    // listeners
    public TextChangeListener itemModelListener = new TextChangeListener() {

        @Override
        public void onTextChanged() {
            // Reads the description field on each change and writes it into mGoods.itemModel;
            // while no goods is set, the edit is not written anywhere.
            String val = TextBindingAdapter.getTextValue(mEditDescription);

            GoodsInfo _goods = mGoods;
            // goods != null
            boolean goodsJavaLangObjectNull = false;

            goodsJavaLangObjectNull = (_goods) != (null);
            if (goodsJavaLangObjectNull) {



                _goods.itemModel = val;
            }
        }
    };
    public TextChangeListener itemNameListener = new TextChangeListener() {

        @Override
        public void onTextChanged() {
            // Same write-back as above, from the detail field into mGoods.itemName.
            String val = TextBindingAdapter.getTextValue(mEditDetail);
            GoodsInfo _goods = mGoods;
            // goods != null
            boolean goodsJavaLangObjectNull = false;

            goodsJavaLangObjectNull = (_goods) != (null);
            if (goodsJavaLangObjectNull) {



                _goods.itemName = val;
            }
        }
    };
    public long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/

    public GoodsDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 3 hold the root layout and the three bound text views, and 4 to 8 come
        // from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private GoodsDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ForbidEmojiEditText) bindings[7]
                , (ForbidEmojiEditText) bindings[2]
                , (ForbidEmojiEditText) bindings[1]
                , (TextView) bindings[3]
                , (EditText) bindings[6]
                , (RecyclerView) bindings[5]
                , (TitleToolbar) bindings[4]
                , (WeFontTextView) bindings[8]
        );
        this.mEditDescription.setTag(null);
        this.mEditDetail.setTag(null);
        this.mIngredientText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x2, so the first executeBindings both fills the fields and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (55 == variableId) {
                setGoods((GoodsInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGoods(GoodsInfo Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay null when goods is null, and null is then what gets passed to all three
        // views.
        java.lang.String goodsItemModel = null;
        java.lang.String goodsUnitName = null;
        java.lang.String goodsItemName = null;
        GoodsInfo goods = mGoods;

        if ((dirtyFlags & 0x3L) != 0) {



                if (goods != null) {
                    // read goods.itemModel
                    goodsItemModel = goods.itemModel;
                    // read goods.unitName
                    goodsUnitName = goods.unitName;
                    // read goods.itemName
                    goodsItemName = goods.itemName;
                }
        }
        // Example: after setGoods alone, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the text is
        // refreshed, but 0x1 & 0x2 is zero, so the watchers are not added again.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setTextValue(this.mEditDescription, goodsItemModel);
            TextBindingAdapter.setTextValue(this.mEditDetail, goodsItemName);
            TextBindingAdapter.setTextValue(this.mIngredientText, goodsUnitName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextBindingAdapter.setTextWatcher(this.mEditDescription, null, null, null, itemModelListener);
            TextBindingAdapter.setTextWatcher(this.mEditDetail, null, null, null, itemNameListener);
        }
    }
}

/*
 * Base type for a goods editing layout: it keeps final references to the layout's edit and text
 * views and declares the goods model variable that a subclass binds through setGoods.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsBaseBinding extends ViewDataBinding {

    public final com.ixbevan.stars.views.ForbidEmojiEditText mEditColor;
    public final com.ixbevan.stars.views.ForbidEmojiEditText mEditDescription;
    public final com.ixbevan.stars.views.ForbidEmojiEditText mEditDetail;
    public final android.widget.TextView mIngredientText;
    public final android.widget.EditText mEditSpeciality;
    public final com.ixbevan.stars.views.WeFontTextView mItemUsageText;
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public com.lornelio.malt.api.model.GoodsInfo mGoods;

    public GoodsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixbevan.stars.views.ForbidEmojiEditText EditColor
        , com.ixbevan.stars.views.ForbidEmojiEditText EditDescription
        , com.ixbevan.stars.views.ForbidEmojiEditText EditDetail
        , android.widget.TextView IngredientText
        , android.widget.EditText EditSpeciality
        , androidx.recyclerview.widget.RecyclerView List
        , com.ixbevan.stars.tabbar.TitleToolbar Toolbar
        , com.ixbevan.stars.views.WeFontTextView ItemUsageText
    ) {
        // The local field count tells the data binding base how many observables a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.mEditColor = EditColor;
        this.mEditDescription = EditDescription;
        this.mEditDetail = EditDetail;
        this.mIngredientText = IngredientText;
        this.mEditSpeciality = EditSpeciality;
        this.mItemUsageText = ItemUsageText;
    }
    /**
     * Subclasses implement this to receive the goods model.
     */
    public abstract void setGoods(com.lornelio.malt.api.model.GoodsInfo Goods);
}

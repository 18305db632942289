/*
 * Declares the typed view fields and the goodsInfo model slot used by the goods-detail binding,
 * and leaves setGoodsInfo for subclasses to implement. The constructor passes the root and the
 * observable slot count to ViewDataBinding, then stores the views it receives in the matching
 * final fields. Subclasses must supply those views in exactly the parameter order declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.GoodsInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class GoodsInfoBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor. Subclasses read these fields to push text and
     * attach listeners, but cannot replace them.
     */
    public final ForbidEmojiEditText colorInput;
    public final TextView itemNumberText;
    public final ForbidEmojiEditText ingredientInput;
    public final ForbidEmojiEditText itemModelInput;
    public final ForbidEmojiEditText itemNameInput;
    public final ForbidEmojiEditText specialityInput;
    public final TextView unitNameText;
    public final ForbidEmojiEditText itemUsageInput;
    public final EditText quantityInput;
    public final LinearLayout containerLayout;
    public final MaterialSpinner unitSpinner;

    /**
     * Not final, because setGoodsInfo reassigns it. The text listeners in the subclass read it at
     * each edit, and null means no model is bound.
     */
    public GoodsInfo goodsInfo;


    /**
     * The subclass shown stores the model, sets its dirty bit, notifies property id 55 and
     * requests a rebind.
     */
    public abstract void setGoodsInfo(GoodsInfo goodsInfo);

    /**
     * localFieldCount is the number of observable slots the subclass may register, and the
     * subclass shown passes 0. Each view argument must match its parameter's type and position,
     * because the assignments below rely on that order.
     */
    public GoodsInfoBinding(Object _bindingComponent, View _root,
                            int localFieldCount,
                            ForbidEmojiEditText colorInput,
                            TextView itemNumberText,
                            ForbidEmojiEditText ingredientInput,
                            ForbidEmojiEditText itemModelInput,
                            ForbidEmojiEditText itemNameInput,
                            ForbidEmojiEditText specialityInput,
                            TextView unitNameText,
                            ForbidEmojiEditText itemUsageInput,
                            EditText quantityInput,
                            LinearLayout containerLayout,
                            LinearLayout halfContainerLayout,
                            MaterialSpinner unitSpinner,
                            RecyclerView rvImages,
                            TitleToolbar titleToolbar) {
        super(_bindingComponent, _root, localFieldCount);
        this.colorInput = colorInput;
        this.itemNumberText = itemNumberText;
        this.ingredientInput = ingredientInput;
        this.itemModelInput = itemModelInput;
        this.itemNameInput = itemNameInput;
        this.specialityInput = specialityInput;
        this.unitNameText = unitNameText;
        this.itemUsageInput = itemUsageInput;
        this.quantityInput = quantityInput;
        this.containerLayout = containerLayout;
        this.unitSpinner = unitSpinner;
    }
}

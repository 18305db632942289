/*
 * Abstract base for the goods ticket binding that holds the two recycler views and the current
 * FreightTicketGoodsInfo; the subclass implements setInfo to store the model and request a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.FreightTicketGoodsInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;

public abstract class FreightTicketGoodsBindingBase extends ViewDataBinding {
public abstract void setInfo(FreightTicketGoodsInfo info);

    /**
     * Written by setInfo and read once at the start of executeBindings; it is public and not
     * guarded by the binding's lock.
     */
    public FreightTicketGoodsInfo info;
    
    /**
     * Parameter order must match the casts in the subclass constructor, where slot 4 is the goods
     * recycler, slot 5 the summary recycler and slot 3 the toolbar.
     */
    public FreightTicketGoodsBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView goodsRecycler
        , RecyclerView summaryRecycler
        , TitleToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsRecycler = goodsRecycler;
        this.summaryRecycler = summaryRecycler;
    }

    public final RecyclerView goodsRecycler;
    public final RecyclerView summaryRecycler;
}

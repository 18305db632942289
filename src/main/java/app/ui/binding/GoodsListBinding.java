/*
 * Binds a goods card layout to a BoxGoodsItem and an ItemClickHandler. The setters record change
 * bits in dirtyFlags and request a rebind, and executeBindings later reads those bits to choose
 * which views to refresh. The item's selected ObservableBoolean drives the radio button and is
 * watched through local field 0, so its changes come back through onFieldChange. The item's ticket
 * list is rebuilt into a fresh GoodsAdapter for the nested RecyclerView. Clicks on the container
 * and the label both reach handleClick, which forwards them to the handler with the current item.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.BoxGoodsInfo;
import com.lornelio.malt.api.model.TicketGoodsInfo;
import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.common.adapter.ItemClickHandler;
import app.goods.box.list.adapter.GoodsAdapter;
import app.ui.binding.item.BoxGoodsItem;
import app.ui.binding.item.TicketGoodsItem;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.generated.callback.BindingClickListener.ClickCallback;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GoodsListBinding extends HeaderBinding implements ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;
    /**
     * callbackTwo goes on the label and callbackOne on the container; each carries its source id,
     * 2 or 1, back into handleClick.
     */
    public final View.OnClickListener callbackTwo;
    public final View.OnClickListener callbackOne;
    public final MaterialCardView card;
    public final RecyclerView recyclerView;
    public final RadioButton radioButton;
    // update flags
    public long dirtyFlags = -1;

    /**
     * Collects the five views of the layout into an array that the private constructor unpacks by
     * index: 0 card, 1 list, 2 container, 3 radio button, 4 label.
     */
    public GoodsListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, includes, viewIds));
    }

    private GoodsListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observable local field is reserved, which is slot 0 used for the selected value.
        super(component, root, 1,
                (LinearLayout) bindings[2],
                (WeFontTextView) bindings[4]);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.radioButton = (RadioButton) bindings[3];
        this.radioButton.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        this.callbackTwo = new BindingClickListener(this, 2);
        this.callbackOne = new BindingClickListener(this, 1);
        // Sets the full-refresh bit so the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 3 carries the handler and id 4 the item; a value of another type fails the cast with
        // ClassCastException, and unknown ids return false.
        if (3 == variableId) {
            setHandler((ItemClickHandler) value);
        } else if (4 == variableId) {
            setViewModel((BoxGoodsItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            // Reached from callbackOne on the container. Handler and item are read at click time,
            // so the latest values are used; a null item is still passed on, while a null handler
            // drops the click.
            case 1:
                {
                    // handler
                    ItemClickHandler handler = this.handler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;
                    // viewModel
                    BoxGoodsItem viewModel = this.viewModel;



                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {



                        handler.onItemClick(callbackArg0, viewModel);
                    }
                    break;
                }
            // Reached from callbackTwo on the label and behaves like the container case.
            case 2:
                {
                    // handler
                    ItemClickHandler handler = this.handler;
                    // handler != null
                    boolean handlerJavaLangObjectNull = false;
                    // viewModel
                    BoxGoodsItem viewModel = this.viewModel;



                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {



                        handler.onItemClick(callbackArg0, viewModel);
                    }
                    break;
                }
        }
    }

    public void setHandler(ItemClickHandler handler) {
        // The field is written before the flag is set, so the rebind sees the new handler; bit 0x2
        // rebuilds the list adapter, which holds its own copy of the handler.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setViewModel(BoxGoodsItem viewModel) {
        // Bit 0x4 refreshes both the list and the radio button.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ItemClickHandler handler;
        BoxGoodsItem viewModel;
        boolean selected = false;
        java.util.List<com.lornelio.malt.api.model.TicketGoodsInfo> list = null;
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        handler = this.handler;
        viewModel = this.viewModel;
        // Bits are 0x1 selected changed, 0x2 handler, 0x4 item, 0x8 full refresh. The list uses
        // 0xe, the listeners only 0x8, the radio button 0xd. For example, after setHandler alone
        // the flags are 0x2, so the list is rebuilt but the radio button is left as it is.
        final long itemsFlag = dirtyFlags & 0xeL;
        final long modelFlag = dirtyFlags & 0x8L;
        final long selectedFlag = dirtyFlags & 0xdL;
        if (selectedFlag != 0) {
            final ObservableBoolean selectedObservable = viewModel != null ? viewModel.selected : null;
            // Registers a listener on the item's selected value in slot 0, replacing the previous
            // one; with a null item the button shows unchecked.
            updateRegistration(0, selectedObservable);
            if (selectedObservable != null) {
                selected = selectedObservable.get();
            } else {
                selected = false;
            }
        }
        if (itemsFlag != 0) {
            if (viewModel != null) {
                BoxGoodsInfo info;
                if ((info = viewModel.info) != null) {
                    list = info.items;
                }
            }
            // A null item, info or list, or an empty list, hides the RecyclerView.
            if (list != null && list.size() != 0) {
                this.recyclerView.setVisibility(android.view.View.VISIBLE);
                // A new adapter and layout manager are built on each pass that reaches here, so
                // earlier rows are replaced, not updated.
                GoodsAdapter adapter = new GoodsAdapter();
                for (TicketGoodsInfo ticketGoodsInfo : list) {
                    adapter.addItem(new TicketGoodsItem(ticketGoodsInfo), false);
                }
                androidx.recyclerview.widget.LinearLayoutManager recyclerViewLinearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext(), RecyclerView.VERTICAL, false);
                this.recyclerView.setLayoutManager(recyclerViewLinearLayoutManager);
                this.recyclerView.setAdapter(adapter);
                this.recyclerView.setHasFixedSize(false);
                // The adapter gets the handler as it is in this pass, which is why a handler
                // change must rebuild the list.
                adapter.clickHandler = handler;
                adapter.notifyDataSetChanged();
            } else {
                this.recyclerView.setVisibility(android.view.View.GONE);
            }
        }
        if (selectedFlag != 0) {
            TextBindingAdapter.setChecked(this.radioButton, selected);
        }
        if (modelFlag != 0) {
            // Set only on a full refresh; the listeners read handler and item at click time, so
            // later setter calls need no new listeners.
            this.container.setOnClickListener(callbackOne);
            this.label.setOnClickListener(callbackTwo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x8, which every mask in executeBindings includes.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object localFieldObj, int fieldId) {
        switch(localFieldID) {
            // Slot 0 is the selected value registered in executeBindings; other slots report no
            // change.
            case 0:
                {
                    ObservableBoolean selected = (ObservableBoolean) localFieldObj;
                    return onChangeSelected(fieldId);
                }
        }
        return false;
    }

    public final boolean onChangeSelected(int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 refreshes only the radio button on the next pass; the list is left alone.
            dirtyFlags |= 0x1L;
        }
        return true;
    }
}

/*
 * Binds a TicketDownloadItem into one row. nameView shows item.info.name, and edits to it are
 * written back through an InverseBindingListener. Clicks on the root layout go to the
 * ItemClickHandler together with the current item. Setters mark dirty bits and request a rebind.
 * executeBindings attaches the click and text listeners only on a full rebind, and resets the text
 * when a new item or a full rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lornelio.malt.api.model.TicketDownloadInfo;
import com.ixbevan.stars.views.WeFontTextView;

import app.ui.binding.item.TicketDownloadItem;
import app.ui.binding.generated.callback.BindingClickListener;
import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;

public class TicketDownloadBinding extends TicketBaseBinding  implements BindingClickListener.ClickCallback {
    /**
     * Built once in the constructor with source id 1; its clicks arrive in handleClick.
     */
    public final View.OnClickListener clickListener;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdsMap = null;

    public final LinearLayout rootLayout;
    public final WeFontTextView nameView;

    /**
     * Bits: 0x1 handler, 0x4 item and 0x8 full rebind; starts at -1 until invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1;

    public TicketDownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdsMap));
    }

    private TicketDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        this.nameView = ((WeFontTextView) bindings[1]);
        nameView.setTag(null);

        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Created before invalidateAll so the first binding pass has a listener to attach.
        clickListener = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 = handler, 2 = observable (not stored), 4 = item
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        } else if (2 == variableId) {
            // The cast still rejects a wrong type even though the value is discarded.
            ItemModel observable = (ItemModel) variable;
        } else if (4 == variableId) {
            setItem((TicketDownloadItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final ItemClickHandler handler = this.handler;
        final TicketDownloadItem itemModel = this.item;

        // A null handler makes the click do nothing; a null item is passed on as is.
        if (handler != null) {
            handler.onClick(callbackArg_0, itemModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TicketDownloadItem item = this.item;
        java.lang.String itemInfoName = null;
        TicketDownloadInfo itemInfo = null;

        // 0xc means a new item or a full rebind; a null item or null info leaves the name null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.info
                    itemInfo = item.info;
                }

                if (itemInfo != null) {
                    // read item.info.name
                    itemInfoName = itemInfo.name;
                }
        }
        // Runs only on a full rebind. The listeners read handler, item and nameView when they
        // fire, so a later setHandler or setItem needs no re-attaching, and the handler bit 0x1
        // drives no step here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            // Only the after-change callback is given, so each text change runs
            // nameViewandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.nameView, null, null, null, nameViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemInfoName);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHandler(ItemClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItem(TicketDownloadItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // writes the edited text back into item.info.name
    public InverseBindingListener nameViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fields are read when the edit happens, so the text goes to whichever item is bound
            // at that moment; with a null item or null info the edit stays only in the view.
            java.lang.String nameText = TextViewBindingAdapter.getTextString(nameView);
            TicketDownloadItem itemModel = item;

            if (itemModel != null) {
                TicketDownloadInfo itemInfo = itemModel.info;
                if (itemInfo != null) {
                    itemInfo.name = nameText;
                }
            }
        }
    };
}

/*
 * Binds one HS code row: the view model's code and description go into two text views, and clicks
 * and long clicks on the description layout go to the bound handlers along with the current view
 * model. Setters store a variable, set its dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views those bits cover. Handlers
 * are read when an event fires, so replacing one needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.HSCodeInfo;
import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.HsCodeViewModel;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.generated.callback.BindingLongClickListener;
import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class HsCodeItemBinding extends HsCodeBindingBase implements BindingClickListener.ClickCallback, BindingLongClickListener.LongClickBindingContract {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 click handler, 2 long-click handler, 4 view model, 8 full refresh set by
     * invalidateAll; zero means nothing is pending.
     */
    public long dirtyFlags;
    public final View.OnClickListener clickListener;
    public final View.OnLongClickListener longClickListener;
    public final LinearLayout layoutDesc;
    public final LinearLayout layoutHsCode;
    public final WeFontTextView tvCodeDesc;
    public final WeFontTextView tvHsCode;

    public HsCodeItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private HsCodeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Starts with every bit set until invalidateAll, at the end of the constructor, narrows it
        // to the full-refresh bit and schedules the first bind.
        this.dirtyFlags = -1;
        this.layoutHsCode = (LinearLayout) bindings[0];
        this.layoutHsCode.setTag(null);
        this.layoutDesc = (LinearLayout) bindings[1];
        this.layoutDesc.setTag(null);
        this.tvHsCode = (WeFontTextView) bindings[2];
        this.tvHsCode.setTag(null);
        this.tvCodeDesc = (WeFontTextView) bindings[3];
        this.tvCodeDesc.setTag(null);
        view.setTag(com.belldigi.android.R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        this.longClickListener = new BindingLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids match those the setters pass to notifyPropertyChanged: 3 click handler, 2 long-click
        // handler, 4 view model; any other id returns false, telling the caller this layout lacks
        // that variable.
        if (3 == i) {
            setClickHandler((ItemClickHandler) obj);
        } else if (2 == i) {
            setLongClickHandler((ItemModel) obj);
        } else if (4 != i) {
            return false;
        } else {
            setHsCode((HsCodeViewModel) obj);
        }
        return true;
    }

    @Override
    public final void handleClick(int i, View view) {
        ItemClickHandler itemClickHandler = this.clickHandler;
        HsCodeViewModel hsCodeViewModel = this.hsCode;
        // Without a click handler the click is dropped; the view model is the one held at click
        // time and may be null.
        boolean hasHandler = itemClickHandler != null;
        if (hasHandler) {
            itemClickHandler.onItemClick(view, hsCodeViewModel);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        String codeDesc;
        HSCodeInfo hSCodeInfo;
        String hsCodeText;
        // Copying and clearing the flags in one locked step means a setter running meanwhile sets
        // its bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HsCodeViewModel hsCodeViewModel = this.hsCode;
        // Mask 12 is the view-model bit plus the full-refresh bit: after setHsCode alone dirty is
        // 4, 4 & 12 is 4 so both texts are rewritten, while 4 & 8 is 0 so the listeners are not
        // reattached.
        long hsCodeDirty = dirty & 12;
        if (hsCodeDirty != 0) {
            if (hsCodeViewModel != null) {
                hSCodeInfo = hsCodeViewModel.info;
            } else {
                hSCodeInfo = null;
            }
            if (hSCodeInfo != null) {
                codeDesc = hSCodeInfo.codeDesc;
                hsCodeText = hSCodeInfo.hscode;
            } else {
                codeDesc = null;
                hsCodeText = null;
            }
        } else {
            hsCodeText = null;
            codeDesc = null;
        }
        // Listeners are attached only on a full refresh; because they read the handler fields at
        // event time, changing a handler (bits 1 and 2) needs no view work.
        if ((dirty & 8) != 0) {
            this.layoutDesc.setOnClickListener(this.clickListener);
            this.layoutDesc.setOnLongClickListener(this.longClickListener);
        }
        if (hsCodeDirty != 0) {
            TextBindingAdapter.setText(this.tvHsCode, hsCodeText);
            TextBindingAdapter.setText(this.tvCodeDesc, codeDesc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, dropping other pending bits, since bit 8 alone passes both
            // masks in executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public void setClickHandler(ItemClickHandler itemClickHandler) {
        this.clickHandler = itemClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setLongClickHandler(ItemModel itemModel) {
        this.longClickHandler = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setHsCode(HsCodeViewModel hsCodeViewModel) {
        this.hsCode = hsCodeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean handleLongClick(int i, View view) {
        ItemModel itemModel = this.longClickHandler;
        HsCodeViewModel hsCodeViewModel = this.hsCode;
        boolean hasHandler = itemModel != null;
        if (hasHandler) {
            // The handler's result decides whether the long click is consumed; with no handler
            // false is returned and the event is left unconsumed.
            return itemModel.onItemLongClick(view, hsCodeViewModel);
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

/*
 * Binds a note entry to a card whose text shows the note's content. Three setters store the click
 * handler, the long-click handler and the note item in the base-class fields and flag them in
 * mDirtyFlags. executeBindings clears those flags, rebinds the text when the item changed, and
 * attaches listeners only on a full refresh. Clicks on the root layout and on the note layout both
 * go to the click handler, while long clicks on the note layout go to clickHandler.
 */
package app.ui.binding;

import android.view.View;

import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.lornelio.malt.api.model.NoteInfo;

public class NoteItemBinding extends BaseRelativeBinding implements app.ui.binding.generated.callback.BindingLongClickListener.LongClickBindingContract, app.ui.binding.generated.callback.BindingClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means mapBindings uses no id table to find views here, so it locates all four views
     * without one.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.LinearLayout noteLayout;
    public final android.widget.TextView contentText;
    // listeners
    public final android.view.View.OnLongClickListener mCallback;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Pending work bits: 0x1 click handler, 0x2 long-click handler, 0x4 note item, 0x8 full
     * refresh. The constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public NoteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.noteLayout = (android.widget.LinearLayout) bindings[1];
        this.noteLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        mCallback = new app.ui.binding.generated.callback.BindingLongClickListener(this, 2);
        mCallback2 = new app.ui.binding.generated.callback.BindingClickListener(this, 3);
        mCallback1 = new app.ui.binding.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3, 2 and 4 select the click handler, the long-click handler and the note item. Any
        // other id returns false.
        if (3 == variableId) {
            setClickListener((app.common.adapter.ItemClickHandler) variable);
        }
        else if (2 == variableId) {
            setLongClickHandler((app.ui.adapter.ItemModel) variable);
        }
        else if (4 == variableId) {
            setNoteItem((app.ui.binding.item.NoteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        if (sourceId == 1) {
            // listener
            app.common.adapter.ItemClickHandler listener = this.listener;
            // itemHolder
            app.ui.binding.item.NoteItem itemHolder = this.itemHolder;
            if (listener != null) {
                listener.onItemClick(callbackArg_0, itemHolder);
            }
        } else if (sourceId == 3) {
            // listener
            app.common.adapter.ItemClickHandler listener = this.listener;
            // itemHolder
            app.ui.binding.item.NoteItem itemHolder = this.itemHolder;
            if (listener != null) {
                listener.onItemClick(callbackArg_0, itemHolder);
            }
        }
    }

    @Override
    public final boolean handleLongClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickHandler
    app.ui.adapter.ItemModel clickHandler = this.clickHandler;
    // itemHolder
    app.ui.binding.item.NoteItem itemHolder = this.itemHolder;

    return clickHandler != null ? clickHandler.onLongClick(callbackArg_0, itemHolder) : false;
}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.binding.item.NoteItem itemHolder = this.itemHolder;
        NoteInfo itemHolderInfo = null;
        java.lang.String itemHolderInfoContent = null;

        // 0xc means the note item changed or a full refresh is pending. A null holder or null info
        // yields null content text.
        if ((dirtyFlags & 0xcL) != 0) {
            if (itemHolder != null) {
                // read itemHolder.info
                itemHolderInfo = itemHolder.info;
            }

            if(itemHolderInfo != null)
            {
                // read itemHolder.info.content
                itemHolderInfoContent = itemHolderInfo.content;
            }
        }
        // Listeners are attached only on a full refresh, because they read their handlers when the
        // event fires.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
            this.noteLayout.setOnClickListener(mCallback1);
            this.noteLayout.setOnLongClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.contentText, itemHolderInfoContent);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The click-handler bit 0x1 and the long-click bit 0x2 match no mask in executeBindings. These
     * handlers are used only when events fire.
     */
    public void setClickListener(app.common.adapter.ItemClickHandler ClickListener) {
        this.listener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setLongClickHandler(app.ui.adapter.ItemModel LongClickHandler) {
        this.clickHandler = LongClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setNoteItem(app.ui.binding.item.NoteItem NoteItem) {
        this.itemHolder = NoteItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}

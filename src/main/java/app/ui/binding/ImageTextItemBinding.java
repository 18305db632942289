/*
 * Binds an item layout, a ConstraintLayout root holding an image and a text view, to a TitleItem
 * and an ItemClickHandler. The setters store the value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits, pushes the item's text into both views, and
 * hides each view when the text is empty. Clicks on the root, image and text go through numbered
 * BindingClickListeners back into handleClick. handleClick forwards the clicked view and the
 * current item to the handler that is set at click time.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.TitleItem;
import app.common.adapter.ItemClickHandler;
import app.ui.binding.generated.callback.BindingClickListener;
import app.ui.binding.generated.callback.BindingClickListener.ClickCallback;

import com.ixbevan.stars.views.WeFontTextView;

import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class ImageTextItemBinding extends AbstractImageTextBinding implements ClickCallback  {

    /**
     * No included layouts and no id-only views, so mapBindings finds all three views through their
     * binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root layout, 1 the image and 2 the text, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (WeFontTextView) bindings[2]
            );
        // mapBindings locates bound views by their tags; once the views are found, the tags are
        // cleared.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key so it can be
        // retrieved from the view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Source ids 2, 3 and 1 are the values handleClick switches on for image, text and root.
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the 0x4 all flag and schedules the
        // first bind, which installs the listeners and the item text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are the ones setHandler and setItemData pass to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable was not taken.
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (4 == variableId) {
            setItemData((TitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int sourceId , View view) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ItemClickHandler handler = mHandler;
        // viewModel
        TitleItem viewModel = mItemData;

        // All three cases do the same thing: they read mHandler and mItemData now, not at bind
        // time, and call onItemClick only when a handler is set. A null item is passed through as
        // null, and an unknown source id does nothing.
        switch(sourceId) {
            // image click
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    // handler.onItemClick(event, viewModel)
                    handler.onItemClick(view, viewModel);
                }
                break;
            }
            // root click
            case 1: {
                // handler
                ItemClickHandler rootHandler = mHandler;
                // viewModel
                TitleItem rootViewModel = mItemData;
                // handler != null
                boolean rootHandlerNotNull = (rootHandler) != (null);

                if (rootHandlerNotNull) {
                    // handler.onItemClick(event, viewModel)
                    rootHandler.onItemClick(view, rootViewModel);
                }
                break;
            }
            // text click
            case 3: {
                // handler
                ItemClickHandler textHandler = mHandler;
                // viewModel
                TitleItem textViewModel = mItemData;
                // handler != null
                boolean textHandlerNotNull = (textHandler) != (null);

                if (textHandlerNotNull) {
                    // handler.onItemClick(event, viewModel)
                    textHandler.onItemClick(view, textViewModel);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // bits that survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataText = null;
        TitleItem itemData = mItemData;
        boolean itemDataTextIsEmpty = false;

        // Mask 0x6 is itemData or all. Example: setItemData alone leaves flags 0x2; 0x2 & 0x6 = 2,
        // so the text is rebound, while 0x2 & 0x4 = 0, so the listeners are not reset.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemDataText null, which TextUtils.isEmpty treats as empty,
                // so both views end up hidden.
                if (itemData != null) {
                    // read itemData.text
                    itemDataText = itemData.text;
                }

                // read TextUtils.isEmpty(itemData.text)
                itemDataTextIsEmpty = TextUtils.isEmpty(itemDataText);
        }

        // Listeners are installed only on the all flag, that is, on the first bind or after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
            this.textView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One text value feeds both the image adapter and the text adapter, and a single empty
            // check hides both views together.
            BindingAdapters.setImageUrl(this.imageView, itemDataText);
            BindingAdapters.setGone(this.imageView, itemDataTextIsEmpty);
            TextBindingAdapter.setText(this.textView, itemDataText);
            BindingAdapters.setGone(this.textView, itemDataTextIsEmpty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 handler bit, even though
            // executeBindings applies nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because every mask in executeBindings includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setHandler(ItemClickHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Flag 0x1 drives no view update; handleClick reads mHandler when the click happens,
            // so a new handler takes effect at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItemData(TitleItem itemData) {
        this.mItemData = itemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): itemData
        flag 2 (0x4L): all
    flag mapping end*/
}

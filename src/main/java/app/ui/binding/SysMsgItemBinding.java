/*
 * Binds one system message row: an avatar whose drawable depends on unread state, the message
 * content, and its formatted creation time. Besides the full-invalidate bit (0x8), the item bit
 * (0x4) and the listener bit (0x2), it watches the item's ObservableBoolean unread flag as local
 * field 0, whose changes arrive through onFieldChange and onUnreadChanged as bit 0x1.
 * executeBindings snapshots the bits under the lock, derives extra bits for the current pass, and
 * updates only the views those bits cover. Clicks reach handleClick through BindingClickListener.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.SysMsgItem;
import app.ui.binding.generated.callback.BindingClickListener;
import app.support.kit.util.DateFormats;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SysMsgInfo;
import com.ixbevan.stars.views.WeFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class SysMsgItemBinding extends SysMsgItemBindingBase implements BindingClickListener.ClickCallback {
    public final WeFontTextView timeView;

    public final View.OnClickListener mCallback2;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll replaces this with 0x8. Bits above 0x8 are only set on the
     * local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SysMsgItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the superclass
    private SysMsgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the avatar and slot 2 the content view,
        // while slot 3, the time view, stays in this class. The local field count of 1 reserves
        // the slot that updateRegistration(0, ...) uses.
        super(bindingComponent, root, 1,
                (CircleImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (WeFontTextView) bindings[2]);
        this.avatarView.setTag(null);
        this.timeView = (WeFontTextView) bindings[3];
        this.timeView.setTag(null);
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x2 is outside every mask executeBindings tests; handleClick reads the listener on each
     * click.
     */
    public void setListener(ItemClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((ItemClickHandler) value);
        } else if (4 == variableId) {
            setSysMsgInfo((SysMsgItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int callbackId, View callbackArg) {
        final ItemClickHandler listener = this.listener;
        final SysMsgItem sysMsgItem = this.sysMsgInfo;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg, sysMsgItem);
        }
    }

    /**
     * ObservableBoolean reports a set through fieldId 0. That marks bit 0x1, and returning true
     * makes the binding schedule a rebind that recomputes only the avatar, since 0x1 is in mask
     * 0xd but not in 0xc.
     */
    public final boolean onUnreadChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean sysMsgItemUnread = null;
        String sysMsgItemInfoContent = null;
        SysMsgInfo sysMsgItemInfo = null;
        String sysMsgItemInfoTextViewTextJavaLangStringSysMsgItemInfoCreateTime = null;
        SysMsgItem sysMsgItem = null;
        boolean sysMsgItemInfoUnread = false;
        boolean sysMsgItemUnreadGet = false;
        Drawable avatarDrawable = null;

        sysMsgItem = this.sysMsgInfo;

        // 0xd covers the observable (0x1), the item (0x4) and a full invalidate (0x8). 0xc leaves
        // out 0x1, so content and time are recomputed only on an item change or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

            if (sysMsgItem != null) {
                // read sysMsgItem.info
                sysMsgItemInfo = sysMsgItem.info;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                long sysMsgItemInfoCreateTime = 0L;
                if (sysMsgItemInfo != null) {
                    // read sysMsgItem.info.content
                    sysMsgItemInfoContent = sysMsgItemInfo.content;
                    // read sysMsgItem.info.createTime
                    sysMsgItemInfoCreateTime = sysMsgItemInfo.createTime;
                }
                // With null info, createTime stays 0 and the epoch instant is formatted, so the
                // time view always gets text once this block runs.
                sysMsgItemInfoTextViewTextJavaLangStringSysMsgItemInfoCreateTime = DateFormats.format(new Date(sysMsgItemInfoCreateTime), "yy/MM/dd HH:mm");
            }

            if (sysMsgItemInfo != null) {
                // read sysMsgItem.info.unread
                sysMsgItemInfoUnread = sysMsgItemInfo.unread;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // 0x20 marks info.unread as true and 0x10 as false. Only the 0x20 case reads and
                // registers the observable below.
                if (sysMsgItemInfoUnread) {
                    dirtyFlags |= 0x20L;

                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            if (sysMsgItem != null) {
                // read sysMsgItem.unread
                sysMsgItemUnread = sysMsgItem.unread;
            }
            // Registering the observable as local field 0 routes its later changes to
            // onFieldChange. A null item passes null here.
            updateRegistration(0, sysMsgItemUnread);

            if (sysMsgItemUnread != null) {
                sysMsgItemUnreadGet = sysMsgItemUnread.get();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // the item flag only counts while the message itself is unread
            if (!sysMsgItemInfoUnread) {
                sysMsgItemUnreadGet = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= sysMsgItemUnreadGet ? 0x80L : 0x40L;
            }
            // For example, info.unread true with unread.get() true picks g_. If the observable is
            // later set false, the next pass picks ga, and with info.unread false ga is chosen
            // whatever the observable holds.
            avatarDrawable = ViewDataBinding.getDrawableFromResource(this.avatarView, sysMsgItemUnreadGet ? R.drawable.g_ : R.drawable.ga);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.avatarView.setImageDrawable(avatarDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setText(this.timeView, sysMsgItemInfoTextViewTextJavaLangStringSysMsgItemInfoCreateTime);
            TextBindingAdapter.setText(this.contentView, sysMsgItemInfoContent);
        }
        // Only a full invalidate attaches the click listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside both 0xd and 0xc, so every view is recomputed and the click listener
            // is attached.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the unread observable, is ever registered.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean unread = (ObservableBoolean) object;
                return onUnreadChanged(fieldId);
            }
        }
        return false;
    }


    public void setSysMsgInfo(SysMsgItem sysMsgInfo) {
        // Bit 0x4 is in both masks, so a new item rebinds the avatar, content and time but not the
        // click listener.
        this.sysMsgInfo = sysMsgInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}

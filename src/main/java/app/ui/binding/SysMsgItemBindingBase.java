/*
 * Abstract base holding the system message row's listener and item fields. It also holds three
 * views that SysMsgItemBinding maps once and passes to this constructor, so they can stay final
 * here; the local field count goes straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.SysMsgItem;

import com.ixbevan.stars.views.WeFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SysMsgItemBindingBase extends ViewDataBinding {
    public ItemClickHandler listener;
    public SysMsgItem sysMsgInfo;
    public final CircleImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final WeFontTextView contentView;

    public SysMsgItemBindingBase(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarView, ConstraintLayout rootLayout, WeFontTextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }
}

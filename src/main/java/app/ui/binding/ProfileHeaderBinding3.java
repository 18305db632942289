/*
 * Abstract data-binding base for a profile header. The constructor stores five view references
 * that stay fixed for the binding's lifetime. The click handler and the OrderSelectItem held as
 * profileHolder are public, non-final variables left for other code to set and read.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.OrderSelectItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final com.ixbevan.stars.views.WeFontTextView nameText;
    public final com.ixbevan.stars.views.WeFontTextView titleText;
    public ItemClickHandler listener;
    public OrderSelectItem profileHolder;
    public final com.ixbevan.stars.views.WeFontTextView subtitleText;

    /**
     * Each view argument is assigned exactly as given, with no null checks here.
     */
    public ProfileHeaderBinding3(Object bindingComponent, View v, int localFieldCount,
            CircleImageView avatarImage, androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            com.ixbevan.stars.views.WeFontTextView nameText, com.ixbevan.stars.views.WeFontTextView titleText,
            com.ixbevan.stars.views.WeFontTextView subtitleText) {
        super(bindingComponent, v, localFieldCount);
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

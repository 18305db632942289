/*
 * Holds the views of an avatar list item for data binding: a circular avatar image, a title and a
 * subtitle text, a badge view and the constraint root. All of these are final once the constructor
 * runs. The handler and viewModel fields stay mutable, for a concrete subclass to set and read.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeAvatarBinding extends ViewDataBinding {
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;
    public final com.itingchunyu.badgeview.BaseBadgeView badgeView;
    public final android.widget.TextView subtitleText;
    public app.common.adapter.ItemClickHandler handler;
    public app.ui.binding.item.BizMsgItem viewModel;

    public BadgeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , com.itingchunyu.badgeview.BaseBadgeView badgeView
        , android.widget.TextView subtitleText
    ) {
        // The base class gets the local field count, which is the number of observable slots a
        // subclass may register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.badgeView = badgeView;
        this.subtitleText = subtitleText;
    }
}

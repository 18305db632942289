/*
 * Abstract binding base for a user profile screen. It exposes the info, phone, nick, sex, address
 * and edit rows, the name and avatar views and the logout row, and holds the UserInfo that the
 * implementing subclass assigns through setUserInfo.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用户信息
 */

public abstract class UserProfileBinding3 extends ViewDataBinding {
    // layouts
    public final LinearLayout infoLayout;
    public final LinearLayout phoneLayout;
    public final LinearLayout nickLayout;
    public final LinearLayout sexLayout;
    public final LinearLayout addressLayout;
    public final LinearLayout editLayout;
    // views
    public final WeFontTextView nameView;
    public final CircleImageView avatarView;
    public final LinearLayout logoutLayout;
    // Variables
    public UserInfo userInfo;

    /**
     * Parameter order differs from field order. avatarView comes fifth, between sexLayout and
     * addressLayout, and the toolbar sits between addressLayout and nameView, so subclasses must
     * pass views in exactly this sequence.
     */
    public UserProfileBinding3(Object bindingComponent, View root, int localFieldCount, LinearLayout infoLayout, LinearLayout phoneLayout, LinearLayout nickLayout, LinearLayout sexLayout, CircleImageView avatarView, LinearLayout addressLayout, TitleToolbar titleToolBar, WeFontTextView nameView, LinearLayout editLayout, LinearLayout logoutLayout) {
        super(bindingComponent, root, localFieldCount);
        this.infoLayout = infoLayout;
        this.phoneLayout = phoneLayout;
        this.nickLayout = nickLayout;
        this.sexLayout = sexLayout;
        this.avatarView = avatarView;
        this.addressLayout = addressLayout;
        this.nameView = nameView;
        this.editLayout = editLayout;
        this.logoutLayout = logoutLayout;
    }

    public abstract void setUserInfo(UserInfo userInfo);
}

/*
 * Declares a user profile layout's views and its one bindable UserInfo variable and leaves setUser
 * to a subclass, keeping as fields six of the seven views the constructor takes, all but the
 * toolbar.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.UserInfo;

public abstract class UserProfileBinding2 extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatarImage;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.LinearLayout menuLayout;
  /**
   * Written by a subclass's setUser. It is public, so any holder of the base type can read the
   * user last set.
   */
  @Bindable
  public UserInfo mUser;
  @NonNull
  public final android.widget.LinearLayout orderLayout;
  @NonNull
  public final android.widget.LinearLayout addressLayout;
  @NonNull
  public final android.widget.LinearLayout logoutLayout;
  /**
   * Views arrive in positional order, so passing two layouts in swapped order would silently swap
   * orderLayout, addressLayout or logoutLayout.
   */
  public UserProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView avatarImage
    , android.widget.TextView nameText
    , android.widget.LinearLayout menuLayout
    , com.ixbevan.stars.tabbar.TitleToolbar toolbar
    , android.widget.LinearLayout orderLayout
    , android.widget.LinearLayout addressLayout
    , android.widget.LinearLayout logoutLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.menuLayout = menuLayout;
    this.orderLayout = orderLayout;
    this.addressLayout = addressLayout;
    this.logoutLayout = logoutLayout;
  }
  public abstract void setUser(@Nullable UserInfo User);
}

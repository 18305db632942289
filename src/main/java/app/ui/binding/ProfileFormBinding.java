/*
 * Declares the abstract binding for a two-input form. It keeps both inputs, the second input's
 * layout, two tab layouts, the submit button and the count text. It also holds a number and two
 * observable flags, which a subclass stores and binds through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class ProfileFormBinding extends ViewDataBinding {
  public final ForbidEmojiEditText firstInput;

  public final ForbidEmojiEditText secondInput;

  public final LinearLayout secondInputLayout;

  public final LinearLayout secondTabLayout;

  public final LinearLayout firstTabLayout;

  public final WeFontTextView submitButton;

  public final WeFontTextView countText;

  /**
   * Boxed, so it may be null; the implementation then passes 0 for the count text.
   */
  public Integer textColorRes;

  /**
   * Observable, so the subclass can refresh on its set calls without the setter being called
   * again.
   */
  public ObservableBoolean enabledFlag;

  public ObservableBoolean secondaryEnabledFlag;

  public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForbidEmojiEditText firstInput, ForbidEmojiEditText secondInput, LinearLayout secondInputLayout, TitleToolbar toolbar,
      LinearLayout secondTabLayout, LinearLayout firstTabLayout, WeFontTextView submitButton, WeFontTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.secondTabLayout = secondTabLayout;
    this.firstTabLayout = firstTabLayout;
    this.submitButton = submitButton;
    this.countText = countText;
  }

  public abstract void setTextColorRes(Integer TextColorRes);

  public abstract void setEnabledFlag(ObservableBoolean EnabledFlag);

  public abstract void setSecondaryEnabledFlag(ObservableBoolean SecondaryEnabledFlag);
}

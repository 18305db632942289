/*
 * Declares the abstract binding that keeps a CodeEditText, a confirm button and a title view, and
 * holds three bindable values. A subclass implements the three setters to store each value and
 * refresh those views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.lwjfork.code.CodeEditText;

public abstract class CodeInputBinding extends ViewDataBinding {
  public final CodeEditText codeInput;

  public final WeFontTextView confirmButton;

  public final WeFontTextView titleView;

  public String labelText;

  /**
   * Observable rather than plain, so a subclass can refresh when set is called on it without this
   * field being assigned again.
   */
  public ObservableBoolean enabledFlag;

  public String hintText;

  public CodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeEditText codeInput, TitleToolbar toolbar, WeFontTextView confirmButton,
      WeFontTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
  }

  public abstract void setLabelText(String LabelText);

  public abstract void setEnabledFlag(ObservableBoolean EnabledFlag);

  public abstract void setHintText(String HintText);
}

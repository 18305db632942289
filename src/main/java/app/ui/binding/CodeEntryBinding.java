/*
 * Abstract binding for a form with a code input. It holds the code field, an icon, a label and a
 * countdown view, plus a label string and an observable checked state. The implementing subclass
 * provides setters for the label and the checked state that schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.CountDownTextView;
import com.ixbevan.stars.views.WeFontTextView;
import com.lwjfork.code.CodeEditText;

/**
 * 带验证码输入的表单
 */

public abstract class CodeEntryBinding extends ViewDataBinding {
  // views
  public final CodeEditText codeInput;
  public final WeFontTextView iconView;
  public final WeFontTextView labelView;
  public final CountDownTextView countDownView;
  // Variables
  public String label;
  /**
   * Assigned through setCheckedState, so the subclass can register for changes to it and refresh
   * the icon when the boolean flips.
   */
  public ObservableBoolean checkedState;

  public CodeEntryBinding(Object bindingComponent, View root, int localFieldCount, CodeEditText codeInput, TitleToolbar toolbar, WeFontTextView titleView, WeFontTextView iconView, WeFontTextView labelView, CountDownTextView countDownView, WeFontTextView hintView) {
    super(bindingComponent, root, localFieldCount);
    this.codeInput = codeInput;
    this.iconView = iconView;
    this.labelView = labelView;
    this.countDownView = countDownView;
  }

  public abstract void setLabel(String label);
  public abstract void setCheckedState(ObservableBoolean state);
}

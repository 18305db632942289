/*
 * Abstract binding for a title bar layout. It keeps the toolbar and the title text view, and
 * declares four variables (three strings and an ObservableBoolean) whose setters a subclass
 * implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class TitleBarBinding extends ViewDataBinding {
  public final TitleToolbar toolbar;

  public final WeFontTextView titleText;

  public String placeholder;

  public String caption;

  public String subtitle;

  /**
   * Being an ObservableBoolean, loading can change in place after it is set, without another call
   * to setLoading.
   */
  public ObservableBoolean loading;

  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleToolbar toolbar, WeFontTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setPlaceholder(String placeholder);

  public abstract void setCaption(String caption);

  public abstract void setSubtitle(String subtitle);

  public abstract void setLoading(ObservableBoolean loading);
}

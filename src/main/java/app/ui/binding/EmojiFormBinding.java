/*
 * Declares an abstract binding whose constructor takes two ForbidEmojiEditText inputs, a toolbar
 * and a text view, but passes only the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;

public abstract class EmojiFormBinding extends ViewDataBinding {
  public EmojiFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForbidEmojiEditText firstInput, ForbidEmojiEditText secondInput, TitleToolbar toolbar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

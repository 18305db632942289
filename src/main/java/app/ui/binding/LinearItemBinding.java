/*
 * Holds the linear layout and label of a box map row, together with its current item and click
 * handler. A concrete binding subclass assigns the item and handler and reads them when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.BoxMapItem;

public abstract class LinearItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final WeFontTextView label;

  public BoxMapItem mViewModel;

  public ItemClickHandler mClickHandler;

  public LinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, WeFontTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.label = label;
  }
}

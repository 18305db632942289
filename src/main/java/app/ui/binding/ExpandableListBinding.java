/*
 * Abstract binding for a layout with a header text, an arrow image and an ExpandableListView. It
 * only keeps final references to those three views and declares no variables, so nothing here is
 * bound from data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

public abstract class ExpandableListBinding extends ViewDataBinding {
  public final WeFontTextView headerText;

  public final ImageView arrowImage;

  public final ExpandableListView listView;

  public ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeFontTextView headerText, ImageView arrowImage, ExpandableListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.arrowImage = arrowImage;
    this.listView = listView;
  }
}

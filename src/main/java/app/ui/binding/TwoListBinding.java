/*
 * Abstract binding for a layout that holds a container, two RecyclerView lists and a title text.
 * Its one variable, the ObservableBoolean loading, is set through the abstract setLoading.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class TwoListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final WeFontTextView titleText;

  public ObservableBoolean loading;

  /**
   * Parameters are positional, so a subclass must pass the two RecyclerViews in the order that
   * matches firstList and then secondList.
   */
  public TwoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView firstList, RecyclerView secondList,
      TitleToolbar toolbar, WeFontTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
  }

  public abstract void setLoading(ObservableBoolean loading);
}

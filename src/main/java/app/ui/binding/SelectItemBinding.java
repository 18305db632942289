/*
 * Holds the views of a selectable in-store box row: a layout, five images, a radio button and
 * seven text views, along with the current item and click handler. A concrete subclass looks the
 * views up, passes them to this constructor and assigns the two mutable fields before binding
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.InStoreBoxItem;

public abstract class SelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final WeFontTextView textOne;

  @NonNull
  public final WeFontTextView textTwo;

  @NonNull
  public final WeFontTextView textThree;

  @NonNull
  public final WeFontTextView textFour;

  @NonNull
  public final WeFontTextView textFive;

  @NonNull
  public final WeFontTextView textSix;

  @NonNull
  public final WeFontTextView textSeven;

  /**
   * Item shown by the row. It holds null until a subclass assigns one.
   */
  public InStoreBoxItem mViewModel;

  /**
   * Handler for row clicks. It holds null until a subclass assigns one.
   */
  public ItemClickHandler mClickHandler;

  public SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView header, ConstraintLayout line0, ConstraintLayout itemLayout,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      ImageView imageFive, RadioButton radioButton, WeFontTextView textOne,
      WeFontTextView textTwo, WeFontTextView textThree, WeFontTextView textFour,
      WeFontTextView textFive, WeFontTextView textSix, WeFontTextView textSeven, View line1,
      View line2) {
    // The super call must run first. It records the binding component, the root view and the count
    // of observable slots the subclass watches. Only the views kept in fields are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.radioButton = radioButton;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }
}

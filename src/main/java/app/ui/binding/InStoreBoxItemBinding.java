/*
 * Declares the typed view holder for one in-store box row. It keeps final references to the row's
 * layout, main picture, four extra images, header, radio button and text views, plus the current
 * item and click handler. InStoreBoxItemBindingImpl looks up the views and passes them to this
 * constructor. It then writes the two mutable fields through its setters and reads them again when
 * binding and when handling clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.InStoreBoxSwitchItem;

public abstract class InStoreBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final WeFontTextView nameText;

  @NonNull
  public final WeFontTextView priceText;

  @NonNull
  public final WeFontTextView unitText;

  @NonNull
  public final WeFontTextView countText;

  @NonNull
  public final WeFontTextView mainItemNameText;

  @NonNull
  public final WeFontTextView mainItemModelText;

  @NonNull
  public final WeFontTextView moreButton;

  /**
   * Current row item. It holds null until InStoreBoxItemBindingImpl.setViewModel assigns one, and
   * it is read again on every binding pass and every click.
   */
  public InStoreBoxSwitchItem mViewModel;

  /**
   * Receives row clicks. While it is null, taps on the header and the more button do nothing in
   * InStoreBoxItemBindingImpl.
   */
  public ItemClickHandler mClickHandler;

  public InStoreBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView header, ConstraintLayout line0, ConstraintLayout itemLayout,
      ImageView pictureImage, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, RelativeLayout headerLayout, RadioButton radioButton,
      WeFontTextView nameText, WeFontTextView priceText, WeFontTextView unitText,
      WeFontTextView countText, WeFontTextView mainItemNameText, WeFontTextView mainItemModelText,
      WeFontTextView moreButton, View line1, View line2) {
    // The super call must run before any field is assigned. It records the binding component, the
    // root view and how many observable slots the binding watches; InStoreBoxItemBindingImpl
    // passes three.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.pictureImage = pictureImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.headerLayout = headerLayout;
    this.radioButton = radioButton;
    this.nameText = nameText;
    this.priceText = priceText;
    this.unitText = unitText;
    this.countText = countText;
    this.mainItemNameText = mainItemNameText;
    this.mainItemModelText = mainItemModelText;
    this.moreButton = moreButton;
  }
}

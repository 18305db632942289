/*
 * Holds the view references and two bindable variables, a request model and an observable busy
 * flag, for a layout that shows an in-house order. Subclasses implement the two setters and decide
 * how the variables reach the views. The constructor takes ten views in a fixed positional order
 * and keeps six of them as fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.OrderInHouseReq;

public abstract class InHouseOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView photoImage;
  @Bindable
  public OrderInHouseReq mInHouseReq;
  @NonNull
  public final com.ixbevan.stars.views.WeFontTextView nameText;
  @NonNull
  public final com.ixbevan.stars.views.WeFontTextView addressText;
  @Bindable
  public ObservableBoolean mBusy;
  @NonNull
  public final com.ixbevan.stars.views.WeFontTextView houseText;
  @NonNull
  public final com.ixbevan.stars.views.WeFontTextView phoneText;
  @NonNull
  public final com.ixbevan.stars.views.WeFontTextView typeText;
  public InHouseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , de.hdodenhof.circleimageview.CircleImageView iconImage
    , android.widget.ImageView photoImage
    , com.ixbevan.stars.tabbar.TitleToolbar toolbar
    , com.ixbevan.stars.views.WeFontTextView tips
    , com.ixbevan.stars.views.WeFontTextView nameText
    , com.ixbevan.stars.views.WeFontTextView addressText
    , com.ixbevan.stars.views.WeFontTextView houseText
    , com.ixbevan.stars.views.WeFontTextView phoneText
    , com.ixbevan.stars.views.WeFontTextView typeText
    , android.view.View viewLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.nameText = nameText;
    this.addressText = addressText;
    this.houseText = houseText;
    this.phoneText = phoneText;
    this.typeText = typeText;
  }
  public abstract void setInHouseReq(@Nullable OrderInHouseReq InHouseReq);
  public abstract void setBusy(@Nullable ObservableBoolean Busy);
}

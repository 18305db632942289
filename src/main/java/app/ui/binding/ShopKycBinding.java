/*
 * Declares the views and bindable data of a shop verification form: one request object and four
 * plain strings for the legal name, contact name, contact phone and business number. The abstract
 * setters are what a subclass implements to store each variable and refresh the views. The
 * constructor accepts eighteen views in a fixed positional order. It keeps the submit view and the
 * ten image views as fields, so swapping two arguments of the same type points fields at the wrong
 * views with no error.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.ShopOrgKycDTOReq;

public abstract class ShopKycBinding extends ViewDataBinding {
  @NonNull
  public final com.ixbevan.stars.views.WeFontTextView submitText;
  @Bindable
  public String mContactPhone;
  @NonNull
  public final android.widget.ImageView frontIdImage;
  @NonNull
  public final android.widget.ImageView backIdImage;
  @NonNull
  public final android.widget.ImageView licenseImage;
  @NonNull
  public final android.widget.ImageView storeImageOne;
  @NonNull
  public final android.widget.ImageView storeImageTwo;
  @NonNull
  public final android.widget.ImageView storeImageThree;
  @NonNull
  public final android.widget.ImageView storeImageFour;
  @NonNull
  public final android.widget.ImageView storeImageFive;
  @Bindable
  public ShopOrgKycDTOReq mKycReq;
  @NonNull
  public final android.widget.ImageView storeImageSix;
  @Bindable
  public String mLegalName;
  @NonNull
  public final android.widget.ImageView storeImageSeven;
  @Bindable
  public String mContactName;
  @Bindable
  public String mBusinessNo;
  /**
   * Each image field is taken from its same-named parameter, so the order of the seven store image
   * arguments decides which field is which.
   */
  public ShopKycBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout sectionOne
    , androidx.constraintlayout.widget.ConstraintLayout sectionTwo
    , androidx.constraintlayout.widget.ConstraintLayout sectionThree
    , androidx.constraintlayout.widget.ConstraintLayout sectionFour
    , android.widget.ImageView frontIdImage
    , android.widget.ImageView backIdImage
    , android.widget.ImageView licenseImage
    , android.widget.ImageView storeImageOne
    , android.widget.ImageView storeImageTwo
    , android.widget.ImageView storeImageThree
    , android.widget.ImageView storeImageFour
    , android.widget.ImageView storeImageFive
    , android.widget.ImageView storeImageSix
    , android.widget.ImageView storeImageSeven
    , com.ixbevan.stars.tabbar.TitleToolbar toolbar
    , com.ixbevan.stars.views.WeFontTextView bottomGuideOne
    , com.ixbevan.stars.views.WeFontTextView bottomGuideTwo
    , com.ixbevan.stars.views.WeFontTextView submitText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitText = submitText;
    this.frontIdImage = frontIdImage;
    this.backIdImage = backIdImage;
    this.licenseImage = licenseImage;
    this.storeImageOne = storeImageOne;
    this.storeImageTwo = storeImageTwo;
    this.storeImageThree = storeImageThree;
    this.storeImageFour = storeImageFour;
    this.storeImageFive = storeImageFive;
    this.storeImageSix = storeImageSix;
    this.storeImageSeven = storeImageSeven;
  }
  /**
   * Each setter takes null; what a null does to the views depends on the subclass implementation.
   */
  public abstract void setContactPhone(@Nullable String ContactPhone);
  public abstract void setKycReq(@Nullable ShopOrgKycDTOReq KycReq);
  public abstract void setLegalName(@Nullable String LegalName);
  public abstract void setContactName(@Nullable String ContactName);
  public abstract void setBusinessNo(@Nullable String BusinessNo);
}

/*
 * Declares the view fields and two bindable variables, a KYC request model and a shared observable
 * flag, for a bank-details option form. The subclass fills the fields from its mapped views and
 * implements both setters to store the variable and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class KycOptionBaseBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setOrgKycReq and is read on each binding pass; when it is null,
   * the subclass passes null text to every bound field.
   */
  public ShopOrgKycDTOReq mOrgKycReq;
  /**
   * Drives the two radio buttons in the subclass: false or null checks radioA, and true checks
   * radioB.
   */
  public ObservableBoolean mSharedFlag;
  public final ForbidEmojiEditText firstInput;
  public final ForbidEmojiEditText secondInput;
  public final ForbidEmojiEditText thirdInput;
  public final ForbidEmojiEditText fourthInput;
  public final RadioButton radioA;
  public final RadioButton radioB;
  public final LinearLayout optionsGroup;
  public final WeFontTextView labelA;
  public final WeFontTextView labelB;
  public final LinearLayout secondGroup;
  public final WeFontTextView labelC;
  /**
   * Takes fourteen views and stores eleven; titleBar, textView2 and textView3 are not kept as
   * fields.
   */
  public KycOptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForbidEmojiEditText firstInput, ForbidEmojiEditText secondInput,
      ForbidEmojiEditText thirdInput, ForbidEmojiEditText fourthInput, RadioButton radioA,
      RadioButton radioB, TitleToolbar titleBar, WeFontTextView textView2, WeFontTextView textView3,
      LinearLayout optionsGroup, WeFontTextView labelA, WeFontTextView labelB,
      LinearLayout secondGroup, WeFontTextView labelC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.radioA = radioA;
    this.radioB = radioB;
    this.optionsGroup = optionsGroup;
    this.labelA = labelA;
    this.labelB = labelB;
    this.secondGroup = secondGroup;
    this.labelC = labelC;
  }

  public abstract void setSharedFlag(ObservableBoolean copyFlag);

  public abstract void setOrgKycReq(ShopOrgKycDTOReq copyReq);
}

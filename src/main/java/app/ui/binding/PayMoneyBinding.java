/*
 * Declares the pay-money layout's views and its single bindable request and leaves setRequest to a
 * subclass, while setPayReq is only a second name that forwards to setRequest, so both calls end
 * in the same state.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.OrderPayMoneyReq;

public abstract class PayMoneyBinding extends ViewDataBinding {
  @NonNull
  public final com.ixbevan.stars.views.ForbidEmojiEditText amountInput;
  @Bindable
  public OrderPayMoneyReq mRequest;
  @NonNull
  public final com.ixbevan.stars.views.WeFontTextView endDateText;
  @NonNull
  public final com.ixbevan.stars.views.WeFontTextView frontDateText;
  public PayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.ixbevan.stars.views.ForbidEmojiEditText amountInput
    , com.ixbevan.stars.tabbar.TitleToolbar toolbar
    , com.ixbevan.stars.views.WeFontTextView label
    , com.ixbevan.stars.views.WeFontTextView endDateText
    , com.ixbevan.stars.views.WeFontTextView frontDateText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.endDateText = endDateText;
    this.frontDateText = frontDateText;
  }
  public abstract void setRequest(@Nullable OrderPayMoneyReq Request);
  /**
   * Forwards the argument unchanged, so the subclass's dirty-bit and rebind work applies here too.
   */
  public void setPayReq(@Nullable OrderPayMoneyReq payReq) {
    setRequest(payReq);
  }
}

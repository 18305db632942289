/*
 * Abstract binding base for a cash withdrawal form. It exposes the amount and account inputs, two
 * square image views, the bank row and spinner, and the submit and cancel views. It also holds the
 * request, the bank info and the agreement state, whose setters the implementing subclass
 * provides.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.AccountBankInfo;
import com.lornelio.malt.api.model.WithdrawCashReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.SquareImageView;
import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class WithdrawBinding extends ViewDataBinding {
  // views
  public final EditText amountInput;
  public final EditText accountInput;
  public final SquareImageView frontImageView;
  public final SquareImageView backImageView;
  public final LinearLayout bankLayout;
  public final MaterialSpinner bankSpinner;
  public final WeFontTextView submitView;
  public final WeFontTextView cancelView;
  // Variables
  public WithdrawCashReq withdrawReq;
  public AccountBankInfo bankInfo;
  /**
   * Because this is an ObservableBoolean, a subclass can listen for changes to its value as well
   * as for replacement through setAgreedState.
   */
  public ObservableBoolean agreedState;

  /**
   * Views arrive in parameter order, with the toolbar placed between bankSpinner and submitView,
   * so subclasses must pass them in this sequence.
   */
  public WithdrawBinding(Object bindingComponent, View root, int localFieldCount, EditText amountInput, EditText accountInput, SquareImageView frontImageView, SquareImageView backImageView, LinearLayout bankLayout, MaterialSpinner bankSpinner, TitleToolbar toolbar, WeFontTextView submitView, WeFontTextView cancelView) {
    super(bindingComponent, root, localFieldCount);
    this.amountInput = amountInput;
    this.accountInput = accountInput;
    this.frontImageView = frontImageView;
    this.backImageView = backImageView;
    this.bankLayout = bankLayout;
    this.bankSpinner = bankSpinner;
    this.submitView = submitView;
    this.cancelView = cancelView;
  }

  public abstract void setWithdrawReq(WithdrawCashReq withdrawReq);

  public abstract void setBankInfo(AccountBankInfo bankInfo);

  public abstract void setAgreedState(ObservableBoolean agreedState);
}

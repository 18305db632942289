/*
 * Abstract binding for a bank-account layout: holds the current PersonalAccountBankInfo in
 * mBankInfo and leaves setBankInfo to subclasses, which store the record and schedule the view
 * refresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.PersonalAccountBankInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;

public abstract class BankAccountBaseBinding  extends ViewDataBinding {

  // variables
  public PersonalAccountBankInfo mBankInfo;

  public BankAccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleToolbar toolbarBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBankInfo(PersonalAccountBankInfo bank);
}

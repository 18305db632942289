/*
 * Declares the views and two observable flags of a tabbed form binding. The constructor stores six
 * of the passed views under new names, and the two abstract setters are left to the subclass.
 * setHasInput and setEnabledFlag forward to those setters, so each flag can be set under either
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.FixedTextInputEditText;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TabFormBindingBase extends ViewDataBinding {	
	
	public final TextView hintView;

	public final FixedTextInputEditText accountInput;

	public final TabLayout tabLayout;

	public final TextView tipView;

	public final TextView helpView;

	public final TextView nextButton;

	public ObservableBoolean emptyFlag;

	public ObservableBoolean activeFlag;

	public TabFormBindingBase(Object bindingComponent, View root, int localFieldCount, FixedTextInputEditText inputView,
			FixedTextInputEditText codeInput, FixedTextInputEditText passwordInput, TabLayout tabList,
			TextInputLayout codeInputWrapper, TextInputLayout passwordInputWrapper, TitleToolbar titleView,
			TextView goLoginText, TextView hintText7, TextView labelText7, TextView registBtn) {
		 super(bindingComponent, root, localFieldCount);
		// Mapping: hintText7 goes to hintView, labelText7 to helpView, goLoginText to tipView and
		// registBtn to nextButton.
		hintView = hintText7;
		accountInput = inputView;
		tabLayout = tabList;
		tipView = goLoginText;
		helpView = labelText7;
		nextButton = registBtn;
	}

	public abstract void setEmptyFlag(ObservableBoolean emptyFlag);

	public abstract void setActiveFlag(ObservableBoolean activeFlag);

	/**
	 * Sets the same flag as setEmptyFlag; only the name differs.
	 */
	public void setHasInput(ObservableBoolean hasInput) {
		setEmptyFlag(hasInput);
	}

	public void setEnabledFlag(ObservableBoolean enabledFlag) {
		setActiveFlag(enabledFlag);
	}
}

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

	public ObservableBoolean hintState;

	public ObservableBoolean labelState;

	public TabFormBindingBase(Object bindingComponent, View root, int localFieldCount, FixedTextInputEditText inputView,
			FixedTextInputEditText codeInput, FixedTextInputEditText passwordInput, TabLayout tabList,
			TextInputLayout codeInputWrapper, TextInputLayout passwordInputWrapper, TitleToolbar titleView,
			TextView goLoginText, TextView hintText7, TextView labelText7, TextView registBtn) {
		 super(bindingComponent, root, localFieldCount);
		hintView = hintText7;
	}

}

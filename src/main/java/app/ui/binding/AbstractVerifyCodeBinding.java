/*
 * Base binding for a verification-code screen with no bindable values. It only forwards the
 * binding component, root view and observed-field count to ViewDataBinding, and the view arguments
 * are not kept in fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.CountDownTextView;
import com.ixbevan.stars.views.WeFontTextView;
import com.lwjfork.code.CodeEditText;

public abstract class AbstractVerifyCodeBinding extends ViewDataBinding {

    public AbstractVerifyCodeBinding(Object bindingComponent, View root, int localFieldCount
        , CodeEditText codeInput
        , TitleToolbar titleToolbar
        , WeFontTextView infoText
        , CountDownTextView countDownText
        , WeFontTextView continueText
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}

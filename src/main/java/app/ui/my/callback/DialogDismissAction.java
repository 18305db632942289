package app.ui.my.callback;

import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.my.UserInfoAct;
import dialogs.core.callback.DialogCallback;

public class DialogDismissAction implements DialogCallback {
    public DialogDismissAction(UserInfoAct act) {
    }

    @Override
    public Object invoke(Object obj) {
        ((LoadingDialog) obj).dismiss();
        return null;
    }
}

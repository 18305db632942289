package shared.app.core.widget.dialog;

import android.app.Activity;

import app.dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;

// The two-button confirm dialog under the older form's name: content = message.
public class ConfirmDialog extends LoadingDialog {
    public ConfirmDialog(Activity activity, Function1 onConfirm, Function1 onCancel) {
        super(activity, onConfirm, onCancel);
    }

    public void setContent(String content) {
        setMessage(content);
    }
}

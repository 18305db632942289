/*
 * A Kotlin function callback that dismisses the Dialog passed to invoke and returns null. The
 * UserInfoAct given to the constructor is not stored.
 */
package app.ui.my.callback;

import android.app.Dialog;
import com.ixbevan.stars.galreto.ui.my.UserInfoAct;
import kotlin.jvm.functions.Function1;

public class DialogDismissAction implements Function1 {
    public DialogDismissAction(UserInfoAct act) {
    }

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        return null;
    }
}

/*
 * A Runnable that asks LoginPsdCheckAct to show the soft keyboard for its binding's editText
 * field.
 */
package app.ui.my.callback;

import com.ixbevan.stars.galreto.ui.my.LoginPsdCheckAct;

public class LoginPsdFocusTask implements Runnable {
    public final LoginPsdCheckAct activity;

    public LoginPsdFocusTask(LoginPsdCheckAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        this.activity.showSoftInput(this.activity.binding.editText);
    }
}

/*
 * A Runnable that asks LoginPswChangeAct to show the soft keyboard for its binding's inputMaxTwo
 * field.
 */
package app.ui.my.callback;

import com.ixbevan.stars.galreto.ui.my.LoginPswChangeAct;

public class LoginPswFocusTask implements Runnable {
    public final LoginPswChangeAct activity;

    public LoginPswFocusTask(LoginPswChangeAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        this.activity.showSoftInput(this.activity.binding.inputMaxTwo);
    }
}

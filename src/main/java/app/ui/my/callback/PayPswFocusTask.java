package app.ui.my.callback;

import com.ixbevan.stars.galreto.ui.my.PayPswCheckAct;

/**
 * A Runnable that asks PayPswCheckAct to show the soft keyboard for its binding's codeInput field.
 */
public class PayPswFocusTask implements Runnable {
    public final PayPswCheckAct activity;

    public PayPswFocusTask(PayPswCheckAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        this.activity.showSoftInput(this.activity.binding.codeInput);
    }
}

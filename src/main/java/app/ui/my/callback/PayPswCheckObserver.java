/*
 * Decides where to go after PayPswCheckAct's payment-password check succeeds, based on the
 * activity's navAct and operateType. A failed reply toasts the server message, and a null reply
 * toasts a string resource. Loading is hidden at the end of handleData and in handleError.
 */
package app.ui.my.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CheckPayPswRsp;
import com.ixbevan.stars.galreto.ui.login.SecretQueSetAct;
import com.ixbevan.stars.galreto.ui.my.LoginPswChangeAct;
import com.ixbevan.stars.galreto.ui.my.PayPswCheckAct;
import flow.text.compare.strings.ActNameChecker;

public class PayPswCheckObserver extends ResponseObserver {
    public final PayPswCheckAct activity;

    public PayPswCheckObserver(PayPswCheckAct act) {
        this.activity = act;
    }

    @Override
    public void handleData(Object o) {
        CheckPayPswRsp checkPayPswRsp = (CheckPayPswRsp) o;
        if (checkPayPswRsp != null && checkPayPswRsp.isSuccess()) {
            // The three checks are tried in order and only the first match runs. For example,
            // navAct PAY_PSW_RECEIPT_ACT with an operateType that does not match
            // TYPE_OPERATE_CHECK matches none of them, so nothing opens and only loading is
            // hidden.
            if (ActNameChecker.matches(activity.navAct, "LOGIN_PSW_CHANGE_ACT")) {
                Bundle bundle = new Bundle();
                // The whole response is passed on under VerRsp, so LoginPswChangeAct receives the
                // verified result.
                bundle.putSerializable("VerRsp", checkPayPswRsp);
                IntentHelper.startActivity(activity, LoginPswChangeAct.class, bundle);
            } else if (ActNameChecker.matches(activity.navAct, "SECRET_QUE_RESET_ACT")) {
                Bundle bundle = new Bundle();
                // SecretQueSetAct is opened in reset mode.
                bundle.putSerializable("TYPE_OPERATE", "TYPE_OPERATE_RESET");
                IntentHelper.startActivity(activity, SecretQueSetAct.class, bundle);
            } else if (ActNameChecker.matches(activity.operateType, "TYPE_OPERATE_CHECK") && ActNameChecker.matches(activity.navAct, "PAY_PSW_RECEIPT_ACT")) {
                // The receipt is returned only when data is present. Otherwise the activity stays
                // open.
                if (checkPayPswRsp.data != null) {
                    Intent intent = new Intent();
                    intent.putExtra("pay_receipt_key", checkPayPswRsp.data.receipt);
                    // RESULT_OK carries the receipt under pay_receipt_key back to the activity
                    // that started this one for a result.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        } else if (checkPayPswRsp != null) {
            ToastUtil.show(activity, checkPayPswRsp.msgInfo, "CENTER");
        } else {
            ToastUtil.show(activity, R.string.iu, "CENTER");
        }
        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable e) {
        ToastUtil.show(activity, e.getLocalizedMessage());
        activity.hideLoading();
    }
}

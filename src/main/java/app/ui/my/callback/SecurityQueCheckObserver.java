/*
 * Runs after SecurityQueCheckAct's security answers are accepted. It opens PayPswCheckAct with the
 * operate type under TYPE_OPERATE and the CheckSecQuesRsp under VerRsp. NAV_ACT is chosen from
 * operateType. A failed reply toasts the server message, and a null reply toasts a string
 * resource. Loading is hidden at the end of handleData and in handleError.
 */
package app.ui.my.callback;

import android.os.Bundle;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CheckSecQuesRsp;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.my.PayPswCheckAct;
import com.ixbevan.stars.galreto.ui.my.SecurityQueCheckAct;

public class SecurityQueCheckObserver extends ResponseObserver {
    public final SecurityQueCheckAct activity;

    public SecurityQueCheckObserver(SecurityQueCheckAct act) {
        this.activity = act;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse rsp = (CheckSecQuesRsp) o;
        if (rsp != null && rsp.isSuccess()) {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE_OPERATE", activity.operateType);
            bundle.putSerializable("VerRsp", rsp);
            // For TYPE_OPERATE_SET, the caller's own navAct is passed through and a result is
            // awaited under request code 153. For TYPE_OPERATE_RESET, NAV_ACT is set to
            // ACCOUNT_SECURITY_ACT. Any other type, null included (the constant is on the left of
            // equals), uses PAY_PSW_CHECK_ACT.
            if ("TYPE_OPERATE_SET".equals(activity.operateType)) {
                bundle.putString("NAV_ACT", activity.navAct);
                IntentHelper.startActivityForResult(activity, PayPswCheckAct.class, bundle, 153);
            } else if ("TYPE_OPERATE_RESET".equals(activity.operateType)) {
                bundle.putString("NAV_ACT", "ACCOUNT_SECURITY_ACT");
                IntentHelper.startActivity(activity, PayPswCheckAct.class, bundle);
            } else {
                bundle.putString("NAV_ACT", "PAY_PSW_CHECK_ACT");
                IntentHelper.startActivity(activity, PayPswCheckAct.class, bundle);
            }
        } else if (rsp != null) {
            ToastUtil.show(activity, rsp.msgInfo, "CENTER");
        } else {
            ToastUtil.show(activity, R.string.uz, "CENTER");
        }
        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable e) {
        ToastUtil.show(activity, e.getLocalizedMessage());
        activity.hideLoading();
    }
}

/*
 * Handles the reply to setting or verifying the payment password in PayPswCheckAct. On success it
 * marks the shared BindingAdapters instance as having a payment password, calls refresh, and shows
 * the activity's dialog with the server message. A failure toasts the server message, and a null
 * reply toasts a string resource. Loading is hidden at the end of handleData and in handleError.
 */
package app.ui.my.callback;

import common.util.BindingAdapters;
import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.my.PayPswCheckAct;

public class PayPswVerifyObserver extends ResponseObserver {
    public final PayPswCheckAct activity;

    public PayPswVerifyObserver(PayPswCheckAct act) {
        this.activity = act;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse rsp = (CommonResponse) o;
        if (rsp != null && rsp.isSuccess()) {
            BindingAdapters.getInstance().setPayPassword(true);
            BindingAdapters.refresh();
            PayPswCheckAct.showDialog(activity, rsp.msgInfo);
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

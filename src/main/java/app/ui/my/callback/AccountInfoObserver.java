/*
 * Handles the reply to an account request made from AccountInfoAct. A successful CommonResponse
 * sets the shared AppStrings.permissionGranted flag and asks the activity to refresh the account.
 * A failed reply, or an error, shows the message in a toast and hides the loading indicator.
 */
package app.ui.my.callback;

import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.my.AccountInfoAct;

public class AccountInfoObserver extends ResponseObserver {
    public final AccountInfoAct activity;

    public AccountInfoObserver(AccountInfoAct act) {
        this.activity = act;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse rsp = (CommonResponse) o;
        if (rsp != null && rsp.isSuccess()) {
            AppStrings.permissionGranted = true;
            AccountInfoAct.refreshAccount(activity);
        } else if (rsp != null) {
            ToastUtil.show(activity, rsp.msgInfo, "CENTER");
            activity.hideLoading();
        }
    }

    @Override
    public void handleError(Throwable e) {
        ToastUtil.show(activity, e.getLocalizedMessage());
        activity.hideLoading();
    }
}

/*
 * Receives the ICBC account bank info response and binds it into ICBCAccountAct's layout on
 * success, or shows the error as a toast otherwise; the loading indicator is hidden in onComplete.
 */
package app.cash.callback;

import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.PersonalAccountBankInfo;
import com.ixbevan.stars.galreto.ui.account.ICBCAccountAct;

import app.lib.toast.util.ToastUtil;
import app.network.subscribe.ResponseSubscriber;

public class IcbcAccountCallback extends ResponseSubscriber {

    public final ICBCAccountAct activity;

    public IcbcAccountCallback(ICBCAccountAct activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.hideLoading();
    }

    @Override
    public void showData(Object object) {
        CommonResult<PersonalAccountBankInfo> result =
                (CommonResult<PersonalAccountBankInfo>) object;
        // A null result is handed to toastResultError too, and the early return keeps the binding
        // from being touched.
        if (result == null || !result.isSuccess()) {
            activity.toastResultError(result);
            return;
        }
        PersonalAccountBankInfo info = result.model;
        // The model is bound as it comes, even when it is null.
        activity.binding.setBankInfo(info);
    }

    @Override
    public void showError(Throwable throwable) {
        ToastUtil.show(activity, throwable.getLocalizedMessage());
    }
}

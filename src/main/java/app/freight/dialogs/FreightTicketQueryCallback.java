/*
 * Subscriber for a freight ticket query in FreightTicketInfoAct. Data goes as a CommonResult to
 * downloadFileFor, errors are toasted with their localized message, and onComplete hides the
 * loading indicator.
 */
package app.freight.dialogs;

import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.freight.FreightTicketInfoAct;

import app.lib.toast.util.ToastUtil;
import app.network.subscribe.ResponseSubscriber;

public class FreightTicketQueryCallback extends ResponseSubscriber {

    public final FreightTicketInfoAct activity;

    public FreightTicketQueryCallback(FreightTicketInfoAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.hideLoading();
    }

    @Override
    public void showData(Object result) {
        // Any result that is not a CommonResult fails this cast.
        CommonResult commonResult = (CommonResult) result;
        FreightTicketInfoAct.downloadFileFor(activity, commonResult);
    }

    @Override
    public void showError(Throwable th) {
        ToastUtil.show(activity, th.getLocalizedMessage());
    }
}

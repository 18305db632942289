/*
 * Loads the two security questions for SecurityQueCheckAct. On success it stores both on the
 * activity and shows each one through its own format string resource. On failure it toasts the
 * server message, or a string resource for a null reply. Loading is hidden at the end of
 * handleData and in handleError.
 */
package app.ui.my.callback;

import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.SecQuesRsp;
import com.ixbevan.stars.galreto.ui.my.SecurityQueCheckAct;

public class SecurityQuesObserver extends ResponseObserver {
    public final SecurityQueCheckAct activity;

    public SecurityQuesObserver(SecurityQueCheckAct act) {
        this.activity = act;
    }

    @Override
    public void handleData(Object o) {
        SecQuesRsp rsp = (SecQuesRsp) o;
        if (rsp != null && rsp.isSuccess()) {
            // The raw question text is kept on the activity, separate from the formatted text
            // given to the binding.
            activity.questionOne = rsp.data.questionOne;
            activity.questionTwo = rsp.data.questionTwo;
            activity.binding.setFirstValue(String.format(activity.getString(R.string.v4), activity.questionOne));
            activity.binding.setSecondValue(String.format(activity.getString(R.string.v5), activity.questionTwo));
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

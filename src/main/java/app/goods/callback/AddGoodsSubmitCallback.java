/*
 * Handles the server reply to a goods submission from AddMyGoodsAct. A success whose model is true
 * hides the spinner and opens a confirmation LoadingDialog wired to the close and dismiss
 * callbacks. A success with a null or false model submits again through AddMyGoodsAct.submit. A
 * failure or transport error shows a toast and hides the spinner.
 */
package app.goods.callback;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.goods.AddMyGoodsAct;

import app.dialog.LoadingDialog;
import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class AddGoodsSubmitCallback extends ResponseObserver {

    public final AddMyGoodsAct activity;

    public AddGoodsSubmitCallback(AddMyGoodsAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object o) {
        CommonResult result = (CommonResult) o;
        if (result.isSuccess()) {
            // A non-null model must be a Boolean, or this cast throws; in the resubmit branch the
            // loading indicator stays showing.
            if (result.model != null && (boolean) result.model) {
                activity.hideLoading();
                activity.loadingDialog = new LoadingDialog(activity,
                        new AddGoodsCloseCallback(this),
                        new AddGoodsDismissCallback(this));

                activity.loadingDialog.setMessage(activity.getString(R.string.pe));
                activity.loadingDialog.setConfirmText(activity.getString(R.string.pd));
                activity.loadingDialog.show();
            } else {
                AddMyGoodsAct.submit(activity);
            }
        } else {
            BindingAdapters.showToast(result.msgInfo);
            activity.hideLoading();
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        BindingAdapters.showToast(throwable.getLocalizedMessage());
        activity.hideLoading();
    }
}

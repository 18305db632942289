/*
 * Handles the reply to saving an entry application, hiding the loading state first on every path.
 * A successful reply sets a shared flag through AppStrings.setEnabled(true), returns RESULT_OK and
 * finishes the activity. Any failure leaves the screen open and shows a toast.
 */
package app.galreto.store.callbacks;

import android.app.Activity;
import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.store.EntryApplicationAct;

import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class SaveEntryCallback extends ResponseObserver {
    public final EntryApplicationAct act;

    public SaveEntryCallback(EntryApplicationAct act) {
        this.act = act;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse response = (CommonResponse)o;
        act.hideLoading();
        if (response != null && response.isSuccess()) {
            AppStrings.setEnabled(true);
            act.setResult(Activity.RESULT_OK);
            act.finish();
        } else if (response != null) {
            BindingAdapters.showToast((CharSequence)response.msgInfo);
        } else {
            BindingAdapters.showToast(R.string.iu);
        }
    }

    @Override
    public void handleError(Throwable e) {
        act.hideLoading();
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            BindingAdapters.showToast(R.string.iu);
        } else {
            BindingAdapters.showToast((CharSequence) e.getMessage());
        }
    }
}

/*
 * Handles the dictionary request for CashReceiveAct. Entries for four known keys are cached in
 * PreferenceStore. The cached RELATION value is then passed to the activity on both success and
 * error, so a value stored earlier still fills the screen when this request fails.
 */
package app.cash.callback;

import android.text.TextUtils;

import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.res.BaseDictInfo;
import com.ixbevan.stars.galreto.ui.account.CashReceiveAct;

import java.util.List;

import app.input.filter.ResponseObserver;
import app.core.base.util.PreferenceStore;

public class DictLoadCallback extends ResponseObserver {

    public final CashReceiveAct activity;
    public DictLoadCallback(CashReceiveAct activity) {
        this.activity = activity;
    }
    @Override
    public void handleData(Object object) {
        CommonResult<List<BaseDictInfo>> result =
                (CommonResult<List<BaseDictInfo>>) object;
        // A failed result or a null list skips caching but still falls through to the RELATION
        // read below.
        if (result.isSuccess() && result.model != null) {
            for (BaseDictInfo info : result.model) {
                // Keys other than these four are ignored; a repeated key overwrites the earlier
                // value, so the last entry wins.
                if ("TRADE_AGREEMENT".equals(info.key)) {
                    PreferenceStore.putValue("TRADE_AGREEMENT", info.data);
                } else if ("CONTAINER_SPEC".equals(info.key)) {
                    PreferenceStore.putValue("CONTAINER_SPEC", info.data);

                } else if ("MATERIAL".equals(info.key)) {
                    PreferenceStore.putValue("MATERIAL", info.data);

                } else if ("RELATION".equals(info.key)) {
                    PreferenceStore.putValue("RELATION", info.data);
                }

            }

        }
        // Read back from the cache rather than taken from the loop, so an older stored value is
        // used when this response had no RELATION entry.
        String data = PreferenceStore.getString("RELATION", "");
        if (!TextUtils.isEmpty(data)) {
            activity.loadRelations(data);
        }

    }

    @Override
    public void handleError(Throwable t) {
        String data = PreferenceStore.getString("RELATION", "");
        if (!TextUtils.isEmpty(data)) {
            activity.loadRelations(data);
        }
    }
}

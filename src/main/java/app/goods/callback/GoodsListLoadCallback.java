/*
 * Handles a reply for the goods list fragment. On data it calls onCreateDone and toasts the reply
 * message; on error it calls onSaveDone and toasts the error message.
 */
package app.goods.callback;

import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.goods.GoodsListFrg;

import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class GoodsListLoadCallback extends ResponseObserver {
    public final GoodsListFrg fragment;

    public GoodsListLoadCallback(GoodsListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleData(Object o) {
        CommonResponse result = (CommonResponse) o;
        GoodsListFrg.onCreateDone(fragment);
        // A non-null reply toasts its message whether or not it succeeded; a null one toasts a
        // fixed string.
        if(result != null)
            BindingAdapters.showToastMessage(result.msgInfo);
        else
            BindingAdapters.showToastResMessage(R.string.iu);
    }

    @Override
    public void handleError(Throwable e) {
        GoodsListFrg.onSaveDone(fragment);
        // A null error, or one with an empty message, falls back to the same fixed string.
        if(e != null && !TextUtils.isEmpty(e.getMessage()))
            BindingAdapters.showToastMessage(e.getMessage());
        else
            BindingAdapters.showToastResMessage(R.string.iu);
    }
}

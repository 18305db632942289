/*
 * Receives the answer to a currency exchange request for CurrencyExchangeAct and passes the
 * activity a currency string, preferring fresh server data over the copy cached under
 * BANK_CURRENCY_V2. A good response refreshes that cache. On error the cached copy is used, and if
 * there is none the error is toasted and the activity closes.
 */
package app.currency.callbacks;

import android.text.TextUtils;

import app.core.base.util.PreferenceStore;
import app.api.remote.core.json.CurrencyInfoFormatter;
import app.input.filter.ResponseObserver;

import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.ExchangeCurrencyInfo;
import com.ixbevan.stars.galreto.ui.currency.CurrencyExchangeAct;

import common.util.BindingAdapters;

public class CurrencyExchangeCallback extends ResponseObserver {

    public final CurrencyExchangeAct activity;

    public CurrencyExchangeCallback(CurrencyExchangeAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Loading is hidden here on completion, not in handleData.
        activity.hideLoading();
    }

    @Override
    public void handleData(Object result) {
        CommonResult commonResult = (CommonResult) result;
        String exchangeCurrencyInfo = "";

        // Only a successful response whose model has a non-null currency is formatted and cached;
        // anything else leaves the string empty so the cache is read below.
        if (commonResult.isSuccess() &&
                commonResult.model != null && ((ExchangeCurrencyInfo) commonResult.model).currency != null) {
            exchangeCurrencyInfo = CurrencyInfoFormatter.formatCurrencyInfo(commonResult.model);
            PreferenceStore.put("BANK_CURRENCY_V2", exchangeCurrencyInfo);
        }

        // This also catches a formatter result that is empty.
        if (TextUtils.isEmpty(exchangeCurrencyInfo)) {
            exchangeCurrencyInfo = PreferenceStore.get("BANK_CURRENCY_V2", "");
        }

        activity.handleCurrencyList(exchangeCurrencyInfo);
    }

    @Override
    public void handleError(Throwable throwable) {
        String bankCurrencies = PreferenceStore.get("BANK_CURRENCY_V2", "");
        if (TextUtils.isEmpty(bankCurrencies)) {
            BindingAdapters.showToast(throwable.getLocalizedMessage());
            activity.finish();
        } else {
            activity.handleCurrencyList(bankCurrencies);
        }
    }
}

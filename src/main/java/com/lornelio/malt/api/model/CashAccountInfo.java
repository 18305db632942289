/*
 * Holds an account's currency, symbol, amounts and card number. The frozen and cash-out tips fill
 * string resources, read through the app instance, with the symbol and an amount to two decimals.
 */
package com.lornelio.malt.api.model;

import java.util.Locale;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.app.AndroidApp;

import app.model.SerialBase;

public class CashAccountInfo extends SerialBase {

    public String currency;

    public String symbol;

    public float amount;

    public float frozenAmount;

    public float cashoutAmount;

    public String bankCardNo;

    public static String formatAmount(float amount) {
        // Locale.US keeps a dot as the decimal separator on any device locale, so 12.5f gives
        // "12.50".
        return String.format(Locale.US, "%.2f", amount);
    }

    public String getFrozenTip() {
        return AndroidApp.instance.getString(R.string.account_frozen_tip, this.symbol, formatAmount(this.frozenAmount));
    }

    public String getLimitTip() {
        return AndroidApp.instance.getString(R.string.account_limit_tip, this.symbol, formatAmount(this.cashoutAmount));
    }

    public String getMaskedCardNo() {
        // A number of four or fewer characters is returned whole, and null becomes an empty
        // string. Example: "6222001234" gives "**** 1234".
        if (this.bankCardNo == null || this.bankCardNo.length() <= 4) {
            return this.bankCardNo == null ? "" : this.bankCardNo;
        }
        return "**** " + this.bankCardNo.substring(this.bankCardNo.length() - 4);
    }
}

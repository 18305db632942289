/*
 * Wraps a list of CurrencyBean entries under the field name currency.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class ExchangeCurrencyInfo extends SerialBase {

    public List<CurrencyBean> currency;
}

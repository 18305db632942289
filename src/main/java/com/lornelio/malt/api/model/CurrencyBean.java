/*
 * Holds a currency with a boolean exchange flag; ExchangeCurrencyInfo lists these.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class CurrencyBean extends SerialBase {

    public String currency;

    public boolean exchange;
}

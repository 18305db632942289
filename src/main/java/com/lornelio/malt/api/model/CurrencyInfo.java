/*
 * A rate from one currency to a target currency, stored as a float.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class CurrencyInfo extends SerialBase {

    public String currency;

    public String targetCurrency;

    public float rate;
}

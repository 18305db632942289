/*
 * One cash flow entry. inOut 1 means income and 2 means spending; any other value makes both
 * checks false.
 */
package com.lornelio.malt.api.model;

import java.util.Locale;

import app.model.SerialBase;

public class CashFlowInfo extends SerialBase {

    public static final int TYPE_INCOME = 1;
    public static final int TYPE_SPENDING = 2;

    public String id;

    public float amount;

    public float balance;

    public String symbol;

    public String occurFrom;

    public String ftUserName;

    public String cashTypeName;

    public int inOut;

    public String remark;

    public boolean isIncome() {
        return this.inOut == TYPE_INCOME;
    }

    public boolean isSpending() {
        return this.inOut == TYPE_SPENDING;
    }

    public boolean isHighlighted() {
        return isIncome();
    }

    public String getBalanceText() {
        // A null symbol is left out. Example: symbol "$" and a balance of 3.5 give "$3.50".
        return (this.symbol == null ? "" : this.symbol) + String.format(Locale.US, "%.2f", this.balance);
    }

    public String getDetailValue() {
        // A null remark gives an empty string.
        return this.remark == null ? "" : this.remark;
    }
}

/*
 * Request setting an order's payment terms: a front rate, plus front and end pay dates as text and
 * as parsed times.
 */
package com.lornelio.malt.api.model;

import app.input.filter.TimeFormatUtils;
import app.model.SerialBase;

public class OrderPayMoneyReq extends SerialBase {

    public String orderNo;

    public int frontPayRate;

    public String frontPayDate;

    public String endPayDate;

    public long timeFront;

    public long timeEnd;

    public OrderPayMoneyReq(long frontMoney, long totalMoney, String orderNo, int frontDays, String frontPayDate, String endPayDate) {
        this.orderNo = orderNo;
        // Front share as a whole percent: frontMoney 3000 of totalMoney 10000 gives 30. A zero or
        // negative total gives 0 rather than dividing by zero.
        this.frontPayRate = totalMoney > 0 ? (int) Math.round(frontMoney * 100.0 / totalMoney) : 0;
        this.frontPayDate = frontPayDate;
        this.endPayDate = endPayDate;
        this.timeFront = TimeFormatUtils.parseDate(frontPayDate);
        this.timeEnd = TimeFormatUtils.parseDate(endPayDate);
    }
}

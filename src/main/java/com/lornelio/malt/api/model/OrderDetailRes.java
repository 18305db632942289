/*
 * Holds an order's full detail: parties, warehouse, amounts, front and end payment terms, state
 * flags and its line items. Most getters return a field exactly as stored. canCloseOrder and
 * needsPay are the only members that derive an answer, combining flags and status. Several values,
 * such as houseAddress, frontPayDate and endPayDate, are read only through the public fields.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class OrderDetailRes extends SerialBase {

    public String orderNo;

    public int status;

    public String userId;

    public String userName;

    public String name;

    public String phone;

    public String buyerId;

    public String shopId;

    public String warehouseId;

    public long orderTime;

    // amounts in cents
    public long orderAmount;

    public long frontAmount;

    public long totalAmount;

    /**
     * frontMoney and endMoney are floats kept apart from the long frontAmount and totalAmount;
     * nothing here converts between them.
     */
    public float frontMoney;

    public float endMoney;

    public int frontDays;

    public int endDays;

    public boolean frontPaid;

    public boolean endPaid;

    public boolean editable;

    public boolean sold;

    public boolean closeable;

    public boolean needKyc;

    public boolean kycAuth;

    public List<ItemBaseInfo> items;

    public String getOrderNo() {
        return this.orderNo;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getBuyerId() {
        return this.buyerId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getWarehouseId() {
        return this.warehouseId;
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public long getOrderAmount() {
        return this.orderAmount;
    }

    // the front money, what the order asks to be paid first
    public long getPaidAmount() {
        // Returns frontAmount whether or not frontPaid is set, so it always equals getFrontAmount.
        return this.frontAmount;
    }

    public long getFrontAmount() {
        return this.frontAmount;
    }

    public long getTotalAmount() {
        return this.totalAmount;
    }

    public float getFrontMoney() {
        return this.frontMoney;
    }

    public float getEndMoney() {
        return this.endMoney;
    }

    public int getFrontDays() {
        return this.frontDays;
    }

    public int getEndDays() {
        return this.endDays;
    }

    public boolean isFrontPaid() {
        return this.frontPaid;
    }

    public boolean isEndPaid() {
        return this.endPaid;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public boolean isSold() {
        return this.sold;
    }

    public boolean isCloseable() {
        return this.closeable;
    }

    public boolean canCloseOrder() {
        // closeable alone is not enough: a status of 6 blocks closing. Example: closeable true
        // with status 6 gives false; closeable true with status 2 gives true.
        return this.closeable && this.status != 6;
    }

    public boolean needsKyc() {
        // Returns needKyc alone; kycAuth is a separate field this method does not read.
        return this.needKyc;
    }

    public boolean needsPay() {
        // True while either stage is unpaid: frontPaid true and endPaid false still gives true,
        // and only both true gives false.
        return !this.frontPaid || !this.endPaid;
    }

    public List<ItemBaseInfo> getItems() {
        return this.items;
    }

    // the warehouse and the agreed in-house date, shown on the detail
    public String houseName;

    public String houseAddress;

    // the agreed pay dates, yyyy-MM-dd
    public String frontPayDate;

    public String endPayDate;

    /**
     * Text here, unlike the long inHouseDate in InstoreOrderBoxDetailRes.
     */
    public String inHouseDate;

    public String getHouseName() {
        return this.houseName;
    }

    public String getInHouseDate() {
        return this.inHouseDate;
    }
}

/*
 * Builds a trade order request from three agreed dates kept as strings (front pay, end pay and
 * in-house), each paired with a long time field. It also holds warehouse details, a front-money
 * percent, a user id and a goods list. Several accessors are aliases: commission maps to
 * frontMoneyPercent, start to the front-pay fields, end to the end-pay fields, and both expire and
 * deliver to the in-house fields. The items list starts empty and replaceItems refills it in
 * place, while setGoodsList swaps in the caller's list object.
 */
package com.lornelio.malt.api.model;

import java.util.ArrayList;
import java.util.List;

import app.model.SerialBase;

public class TradeOrderDTOReq extends SerialBase {
    public String endPayAgreeDate;
    public int frontMoneyPercent;
    public String frontPayAgreeDate;
    public String houseAddress;
    public String houseName;
    public String houseNo;
    public String inHouseAgreeDate;
    /**
     * Starts as an empty ArrayList, so getItems and replaceItems work before any list is set;
     * after setGoodsList it is the caller's list, and if that list is null, replaceItems throws
     * NullPointerException at clear.
     */
    public List<GoodsInfo> items = new ArrayList<>();
    public long timeEnd;
    public long timeFront;
    public long timeHouse;
    public String userId;

    /**
     * Clears the list and then copies in the given elements, keeping the same list object so
     * references taken earlier from getItems see the change. A null argument throws at addAll
     * after the list is already cleared. Passing items itself leaves it empty, because clear runs
     * first.
     */
    public void replaceItems(List<GoodsInfo> list) {
        this.items.clear();
        this.items.addAll(list);
    }

    public void setTimeFront(long timeFront) {
        this.timeFront = timeFront;
    }

    public void setTimeHouse(long timeHouse) {
        this.timeHouse = timeHouse;
    }

    public void setEndPayAgreeDate(String endPayAgreeDate) {
        this.endPayAgreeDate = endPayAgreeDate;
    }

    public void setFrontPayAgreeDate(String frontPayAgreeDate) {
        this.frontPayAgreeDate = frontPayAgreeDate;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setInHouseAgreeDate(String inHouseAgreeDate) {
        this.inHouseAgreeDate = inHouseAgreeDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEndPayAgreeDate() {
        return this.endPayAgreeDate;
    }

    public int getFrontMoneyPercent() {
        return this.frontMoneyPercent;
    }

    public String getFrontPayAgreeDate() {
        return this.frontPayAgreeDate;
    }

    public String getHouseNo() {
        return this.houseNo;
    }

    public String getInHouseAgreeDate() {
        return this.inHouseAgreeDate;
    }

    public List<GoodsInfo> getItems() {
        return this.items;
    }

    public long getTimeEnd() {
        return this.timeEnd;
    }

    public long getTimeFront() {
        return this.timeFront;
    }

    public long getTimeHouse() {
        return this.timeHouse;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Unboxes the Integer, so null throws NullPointerException; setCommission goes through here
     * too, while setPercent takes a primitive and cannot get null.
     */
    public void setFrontMoneyPercent(Integer frontMoneyPercent) {
        this.frontMoneyPercent = frontMoneyPercent.intValue();
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getHouseName() {
        return this.houseName;
    }

    public String getHouseAddress() {
        return this.houseAddress;
    }

    /**
     * Returns the same list object as getItems.
     */
    public List<GoodsInfo> getGoodsList() {
        return this.items;
    }

    /**
     * Stores the reference without copying, so later changes the caller makes to that list show up
     * here.
     */
    public void setGoodsList(List<GoodsInfo> list) {
        this.items = list;
    }

    public int getCommission() {
        return this.frontMoneyPercent;
    }

    public void setCommission(Integer commission) {
        setFrontMoneyPercent(commission);
    }

    public void setPercent(int percent) {
        this.frontMoneyPercent = percent;
    }

    public String getStartDate() {
        return this.frontPayAgreeDate;
    }

    public void setStartDate(String date) {
        setFrontPayAgreeDate(date);
    }

    public long getStartTime() {
        return this.timeFront;
    }

    public void setStartTime(long time) {
        setTimeFront(time);
    }

    public String getEndDate() {
        return this.endPayAgreeDate;
    }

    public void setEndDate(String date) {
        setEndPayAgreeDate(date);
    }

    public long getEndTime() {
        return this.timeEnd;
    }

    public void setEndTime(long time) {
        setTimeEnd(time);
    }

    public String getExpireDate() {
        return this.inHouseAgreeDate;
    }

    public void setExpireDate(String date) {
        setInHouseAgreeDate(date);
    }

    public long getExpireTime() {
        return this.timeHouse;
    }

    public void setExpireTime(long time) {
        setTimeHouse(time);
    }

    /**
     * The deliver and expire setters write the same inHouseAgreeDate and timeHouse fields, so the
     * last one called wins.
     */
    public void setDeliverDate(String date) {
        setInHouseAgreeDate(date);
    }

    public void setDeliverTime(long time) {
        setTimeHouse(time);
    }
}

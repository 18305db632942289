/*
 * Holds an order summary as public fields, with accessors only for the avatar. The JSON key status
 * fills orderStatus through @SerializedName, while the other fields use their own names as keys.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import app.model.SerialBase;

import common.util.BindingAdapters;

public class SimpleOrderInfo extends SerialBase {

    public String avatar;

    public long endMoneyCountDown;

    public boolean endMoneyPayed;

    public long endPayAgreeDate;

    public long endPayTime;

    public long frontMoneyCountDown;

    public boolean frontMoneyPayed;

    public int frontMoneyPercent;

    public long frontPayAgreeDate;

    public long frontPayTime;

    public String houseAddress;

    public String houseName;

    public String houseNo;

    public boolean inHouse;

    public long inHouseAgreeDate;

    public long inHouseCountDown;

    public String inHouseReceiptNo;

    public List<String> itemPictures;

    public List<GoodsInfo> items;

    public String name;

    public long orderDate;

    public String orderNo;

    /**
     * Read as status in JSON but named orderStatus in Java, so code must use orderStatus.
     */
    @SerializedName("status")
    public int orderStatus;

    public long remainCloseTime;

    public long remainTime;

    public String role;

    public String symbol;

    public float totalMoney;

    public long userId;

    public String getAvatar() {
        return BindingAdapters.avatarOrEmpty(this.avatar);
    }

    /**
     * Returns exactly getAvatar, which passes avatar through BindingAdapters.avatarOrEmpty, so
     * both names give the same value.
     */
    public String getAvatarUrl() {
        return getAvatar();
    }
}

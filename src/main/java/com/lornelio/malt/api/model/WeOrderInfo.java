/*
 * Holds one order's number, date, goods, the current user's role and profile, warehouse, amounts,
 * status flags, deadlines and countdowns, with its picture strings read through getItemPicture.
 */
package com.lornelio.malt.api.model;

import java.util.List;

import app.model.SerialBase;

public class WeOrderInfo extends SerialBase {
    public String orderNo;// 主订单号
    public long orderDate;// 下单时间
    public List<GoodsInfo> items;//商品信息
    public String role; // 当前用户在订单中扮演的角色
    public long userId;//用户id
    public String name;//用户名称
    public String avatar;//头像
    public String houseNo;//仓库编号
    public String houseAddress;//仓库地址
    public float totalMoney;//货物总金额
    public String symbol;//	货币符号
    public int orderStatus;// 订单状态
    public long frontPayAgreeDate;
    public boolean frontMoneyPayed;//	true表示 买家已支付预付款（定金）
    public boolean endMoneyPayed;// 	 true表示 买家已支付尾款（涉及款项）
    public boolean inHouse;
    public boolean showInstore;//true:显示待入仓 false:不显示入仓
    public long endPayAgreeDate;
    public long endMoneyCountDown;
    public long frontMoneyCountDown;//待支付预付款（定金）及卖家未确认，订单关闭倒计时时间点
    public long inHouseAgreeDate;
    public long inHouseCountDown;//待卖家备货、入仓及其他入仓相关角色未操作，订单超时未关闭倒计时
    public long remainCloseTime;
    public int frontMoneyPercent; // 预付款百分百

    public String inHouseReceiptNo;

    public List<String> itemPictures;

    /**
     * Returns the picture at index, or an empty string when itemPictures is null or the index is
     * negative or past the end; with two pictures, index 1 gives the second one and index 2 gives
     * "".
     */
    public String getItemPicture(int index) {
        if (index >= 0 && itemPictures != null && itemPictures.size() > index) {
            return itemPictures.get(index);
        }
        return "";
    }
}

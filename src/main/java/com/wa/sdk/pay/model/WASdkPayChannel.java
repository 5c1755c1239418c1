/*
 * Describes one payment channel offered for a product: channel id, name, pay method and status,
 * logo url, the channel's product id next to the in-game product id, the in-game currency amount
 * and extra info. It is a plain Serializable value holder with no validation; numbers default to 0
 * and strings to null until set. No serialVersionUID is declared, so Java derives one from the
 * class shape, and adding, removing or retyping a field makes previously serialized instances fail
 * to deserialize.
 */
package com.wa.sdk.pay.model;

import java.io.Serializable;

/**
 * 支付渠道信息类。
 */
public class WASdkPayChannel implements Serializable {
    /**
     * 渠道ID
     */
    private int channelId;
    /**
     * 渠道名
     */
    private String channelName;
    /**
     * 渠道支付方式
     */
    private int payMethod;
    /**
     * 渠道状态
     */
    private int channelStatus;
    /**
     * 渠道logo url
     */
    private String logoUrl;
    /**
     * 渠道计费Id
     */
    private String channelProductId;
    /**
     * 游戏内计费ID
     */
    private String waProductId;
    /**
     * 游戏内对应计费点的金额
     */
    private int gameCurrencyAmount;
    /**
     * 拓展信息
     */
    private String extInfo;

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getWaProductId() {
        return waProductId;
    }

    public void setWaProductId(String waProductId) {
        this.waProductId = waProductId;
    }

    public int getGameCurrencyAmount() {
        return gameCurrencyAmount;
    }

    public void setGameCurrencyAmount(int gameCurrencyAmount) {
        this.gameCurrencyAmount = gameCurrencyAmount;
    }

    public String getChannelProductId() {
        return channelProductId;
    }

    public void setChannelProductId(String channelProductId) {
        this.channelProductId = channelProductId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Status and pay method are raw ints; no set of allowed values is enforced by this class.
     */
    public int getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(int channelStatus) {
        this.channelStatus = channelStatus;
    }
}

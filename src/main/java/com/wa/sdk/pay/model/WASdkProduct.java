/*
 * Groups the payment channels available for one in-game product id together with that product's
 * currency amount.
 */
package com.wa.sdk.pay.model;

import java.util.ArrayList;
import java.util.List;

public class WASdkProduct {

    private String productId;
    private int gameCurrencyAmount;
    private List<WASdkPayChannel> waSdkPayChannelList = new ArrayList<>();
    public String getProductId() {
        return productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    public int getGameCurrencyAmount() {
        return gameCurrencyAmount;
    }
    public void setGameCurrencyAmount(int gameCurrencyAmount) {
        this.gameCurrencyAmount = gameCurrencyAmount;
    }
    /**
     * Returns the internal list itself, never null, so changes made through it change this
     * product.
     */
    public List<WASdkPayChannel> getWaSdkPayChannelList() {
        return waSdkPayChannelList;
    }
    /**
     * Appends as given: null and duplicate channels are both accepted.
     */
    public void addWaSdkPayChannel(WASdkPayChannel waSdkPayChannel) {
        waSdkPayChannelList.add(waSdkPayChannel);
    }

}

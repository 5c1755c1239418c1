/*
 * Holds one payment report (platform order and token, user and server ids, amounts in micros,
 * order status, virtual coins) plus an in-memory extras map, and converts it to and from a JSON
 * string. Both directions go through BeanRefUtil's field-name-to-value map, so the JSON keys are
 * the Java field names and renaming a field changes the format and stops older strings from being
 * read back. Any Map-valued field stays out of the JSON, so extras survive only in the object and
 * in toString.
 */
package com.wa.sdk.pay.model;

import com.wa.sdk.common.utils.BeanRefUtil;
import com.wa.sdk.common.utils.LogUtil;
import com.wa.sdk.common.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付上报信息实体。
 */
public final class WAPayReportBean {

    /**
     * 来源平台
     */
    private String platform = "";
    /**
     * 来源平台生成的订单ID
     */
    private String platformOrderId = "";
    /**
     * 来源平台的支付凭证
     */
    private String platformPayToken = "";
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 游戏用户ID
     */
    private String gameUserId;
    /**
     * 服务器ID
     */
    private String serverId;
    /**
     * 默认币种的付款金额（micros）
     */
    private long defaultAmountMicros;
    /**
     * 默认的币种，美元可以显示为： 'USD'
     */
    private String defaultCurrency;
    /**
     * 实际应付金额（micros）
     */
    private long priceAmountMicros;
    /**
     * 订单ID
     */
    private String orderId = "";
    /**
     * 支付时间点，默认为创建实体时的时间
     */
    private long purchaseTime = System.currentTimeMillis();
    /**
     * 订单生命周期
     */
    private long duration = 0;
    /**
     * 支付结果，见 {@link WAPayReportResult}
     */
    private int orderStatus;
    /**
     * 虚拟币数量
     */
    private long virtualCoinAmount;
    /**
     * 虚拟币种
     */
    private String virtualCurrency;

    /**
     * Leaves every field at its declared default: the platform and order strings empty,
     * purchaseTime the moment of creation, duration 0, the rest null or 0; fromJSON starts from
     * this state.
     */
    public WAPayReportBean() {
    }

    /**
     * platformOrderId, platformPayToken, gameUserId, defaultCurrency and duration keep their
     * defaults and purchaseTime is the construction time, so callers set those separately; a null
     * platform or orderId given here replaces the empty-string default.
     */
    public WAPayReportBean(String platform, String userId, String serverId, String orderId, long defaultAmountMicros, long priceAmountMicros, long virtualCoinAmount, String virtualCurrency, int orderStatus) {
        this.platform = platform;
        this.userId = userId;
        this.serverId = serverId;
        this.orderId = orderId;
        this.defaultAmountMicros = defaultAmountMicros;
        this.priceAmountMicros = priceAmountMicros;
        this.orderStatus = orderStatus;
        this.virtualCoinAmount = virtualCoinAmount;
        this.virtualCurrency = virtualCurrency;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatformOrderId() {
        return platformOrderId;
    }

    public void setPlatformOrderId(String platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public String getPlatformPayToken() {
        return platformPayToken;
    }

    public void setPlatformPayToken(String platformPayToken) {
        this.platformPayToken = platformPayToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGameUserId() {
        return gameUserId;
    }

    public void setGameUserId(String gameUserId) {
        this.gameUserId = gameUserId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public long getDuration() {
        return duration;
    }

    public long getDefaultAmountMicros() {
        return defaultAmountMicros;
    }

    public void setDefaultAmountMicros(long defaultAmountMicros) {
        this.defaultAmountMicros = defaultAmountMicros;
    }

    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getVirtualCoinAmount() {
        return virtualCoinAmount;
    }

    public void setVirtualCoinAmount(long virtualCoinAmount) {
        this.virtualCoinAmount = virtualCoinAmount;
    }

    public String getVirtualCurrency() {
        return virtualCurrency;
    }

    public void setVirtualCurrency(String virtualCurrency) {
        this.virtualCurrency = virtualCurrency;
    }

    /**
     * Never reassigned by the methods of this class; entries are added only through putExtra.
     */
    private Map<String,Object> mExtras = new HashMap<>();

    /**
     * Ignores an empty key or a null value without any report; an existing key is overwritten,
     * e.g. putExtra("a", 1) then putExtra("a", 2) leaves 2.
     */
    public void putExtra(String key, Object object) {
        if(!StringUtil.isEmpty(key) && null != object && null != mExtras) {
            mExtras.put(key,object);
        }
    }

    /**
     * Returns null alike for an empty key, an unknown key and a missing map, so callers cannot
     * tell these cases apart.
     */
    public Object getExtra(String key) {
        if(!StringUtil.isEmpty(key) && null != mExtras && mExtras.containsKey(key)) {
            return mExtras.get(key);
        }
        return null;
    }

    /**
     * Builds one JSON object from every field BeanRefUtil reports, with amounts and times as
     * numbers.
     */
    public String toJSON() {
        Map<String, Object> fieldValueMap = BeanRefUtil.getFieldValueMap(this);
        JSONObject resultJSONObject = new JSONObject();
        Set<String> keySet = fieldValueMap.keySet();
        for (String field: keySet) {
            try {
                Object value = fieldValueMap.get(field);
                // Map fields such as the extras are not serialized
                if(value instanceof Map) {
                    continue;
                }
                // With org.json, putting a null value removes the key, so unset strings such as
                // userId are left out rather than written as null.
                resultJSONObject.put(field, value);
            } catch (JSONException e) {
                // A field that cannot be added is logged and skipped, so the result may be partial
                // but is still returned.
                LogUtil.e("_INTERFACE_3.4.3","Error to add field "+field+" to JSON string: "+LogUtil.getStackTrace(e));
            }
        }
        return resultJSONObject.toString();
    }

    /**
     * Reads a report by asking BeanRefUtil for the field names of a fresh bean, filling each from
     * the JSON and writing them back through setFieldValues. If jsonStr is not valid JSON the
     * error is logged and the default-state bean is returned instead of an exception, so callers
     * see empty strings and zero amounts.
     */
    public static WAPayReportBean fromJSON(String jsonStr) {
        WAPayReportBean billingInfo = new WAPayReportBean();
        Map<String, Object> fieldValueMap = BeanRefUtil.getFieldValueMap(billingInfo);
        Set<String> keySet = fieldValueMap.keySet();
        try {
            JSONObject json = new JSONObject(jsonStr);
            for (String field: keySet) {
                // opt yields null for an absent key, and JSON keys that are not fields of the bean
                // are never looked up, so they are ignored.
                Object value = json.opt(field);
                fieldValueMap.put(field, value);
            }
            BeanRefUtil.setFieldValues(billingInfo,fieldValueMap);
        } catch (JSONException e) {
            LogUtil.e("_INTERFACE_3.4.3","Parse from json error," +
                    "JSON string: "+jsonStr +
                    "\n"+ LogUtil.getStackTrace(e));
        }
        return billingInfo;
    }

    @Override
    public String toString() {
        // Unlike toJSON, this text includes mExtras, so logs can show values the JSON form leaves
        // out.
        return "WAPayReportBean{" +
                "platform='" + platform + '\'' +
                ", platformOrderId='" + platformOrderId + '\'' +
                ", platformPayToken='" + platformPayToken + '\'' +
                ", userId='" + userId + '\'' +
                ", gameUserId='" + gameUserId + '\'' +
                ", serverId='" + serverId + '\'' +
                ", defaultAmountMicros=" + defaultAmountMicros +
                ", defaultCurrency='" + defaultCurrency + '\'' +
                ", priceAmountMicros=" + priceAmountMicros +
                ", orderId='" + orderId + '\'' +
                ", purchaseTime=" + purchaseTime +
                ", duration=" + duration +
                ", orderStatus=" + orderStatus +
                ", virtualCoinAmount=" + virtualCoinAmount +
                ", virtualCurrency='" + virtualCurrency + '\'' +
                ", mExtras=" + mExtras +
                '}';
    }
}

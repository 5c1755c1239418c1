/*
 * Extends WAResult with an order status and maps payment result codes onto the ORDER_STATUS
 * constants used in payment reports.
 */
package com.wa.sdk.pay.model;

import com.wa.sdk.common.model.WAResult;

/**
 * 上报支付结果实体
 */
public final class WAPayReportResult extends WAResult {

    /**
     * 支付成功
     */
    public final static int ORDER_STATUS_SUCCESS = 1;
    /**
     * 支付失败
     */
    public final static int ORDER_STATUS_FAILED = 2;
    /**
     * 支付取消
     */
    public final static int ORDER_STATUS_CANCELED = 3;
    /**
     * 渠道（谷歌等）服务器校验失败
     */
    public final static int ORDER_STATUS_PLATFORM_CHECKING_FAILED = 4;
    /**
     * {@link #ORDER_STATUS_SUCCESS} <br/>
     * {@link #ORDER_STATUS_FAILED} <br/>
     * {@link #ORDER_STATUS_CANCELED} <br/>
     * {@link #ORDER_STATUS_PLATFORM_CHECKING_FAILED} <br/>
     */
    private int orderStatus;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 200 gives ORDER_STATUS_SUCCESS (1), -100 gives ORDER_STATUS_CANCELED (3), and any other
     * code, e.g. 400 or -102, gives ORDER_STATUS_FAILED (2); ORDER_STATUS_PLATFORM_CHECKING_FAILED
     * is never produced here and has to be set directly.
     */
    public static int fromPayStatus(int code) {
        switch (code) {
            case 200:
                return ORDER_STATUS_SUCCESS;
            case -100:
                return ORDER_STATUS_CANCELED;
            default:
                return ORDER_STATUS_FAILED;
        }
    }

    @Override
    public String toString() {
        return "WAPayReportResult{" +
                "orderStatus=" + orderStatus +
                "} " + super.toString();
    }
}

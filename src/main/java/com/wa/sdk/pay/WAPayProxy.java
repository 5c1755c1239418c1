/*
 * Fronts the payment module with static calls and keeps no state. Single-target calls
 * (availability, inventory, purchase) go to the component built for the "WINGA" platform and "PAY"
 * module, while initialize, onDestroy and onActivityResult fan out to every component that
 * WASdkProperties lists under the "PAY" module. Components are fetched from WAComponentFactory on
 * each call. When the WINGA component is missing, availability reports false and the inventory and
 * purchase calls report an error through the callback instead of throwing.
 */
package com.wa.sdk.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.core.WAComponent;
import com.wa.sdk.core.WAComponentFactory;
import com.wa.sdk.core.WASdkProperties;
import com.wa.sdk.pay.model.WAPurchaseResult;
import com.wa.sdk.pay.model.WASkuResult;

import java.util.Map;

public final class WAPayProxy {

    /**
     * Seven days in milliseconds: 60*60*24*7*1000 = 604,800,000, which still fits in an int before
     * widening to long.
     */
    public static final long ORDER_EFFECTIVE_TIME = 60*60*24*7*1000;

    public static boolean isPayServiceAvailable(Context context) {
        WAIPay waiPay = (WAIPay) WAComponentFactory.createComponent("WINGA",
                "PAY");
        if(null == waiPay){
            // No component means no payment support, so false is returned without asking anything
            // else.
            return false;
        }
        return waiPay.isPayServiceAvailable(context);
    }

    public static void initialize(final Context context, WACallback<WAResult> callback) {
        // The same callback goes to each PAY component that the factory can build, so it can be
        // called once per component; a component that cannot be built is skipped without any
        // report.
        final Map<String, WAComponent> payComponents = WASdkProperties.getInstance().getComponentsByModule("PAY");
        for (WAComponent component : payComponents.values()) {
            WAIPay waiPay = (WAIPay) WAComponentFactory.createComponent(component.getPlaf(),
                    component.getModule());
            if(null != waiPay) {
                waiPay.initialize(context, callback);
            }
        }
    }

    public static void queryInventory(WACallback<WASkuResult> callback) {
        WAIPay waiPay = (WAIPay) WAComponentFactory.createComponent("WINGA",
                "PAY");
        if(null == waiPay) {
            if(null != callback) {
                callback.onError(400,
                        "Pay api not supported for WA platform : load api failed",
                        null,null);
            }
        }else {
            waiPay.queryInventory(callback);
        }
    }

    public static void payUI(Activity activity, String waProductId, String extInfo, WACallback<WAPurchaseResult> callback) {
        WAIPay waiPay = (WAIPay) WAComponentFactory.createComponent("WINGA",
                "PAY");
        if(null == waiPay) {
            if(null != callback) {
                // This path reports -102, while queryInventory reports 400 for the same missing
                // component.
                callback.onError(-102,
                        "Pay api not supported ui pay : load api failed",
                        null,null);
            }
        }else {
            // Forwards to WAIPay.pay with the product id and extra info; no WASdkPayChannel is
            // involved on this path.
            waiPay.pay(activity, waProductId, extInfo, callback);
        }
    }

    public static void onDestroy() {
        final Map<String, WAComponent> payComponents = WASdkProperties.getInstance().getComponentsByModule("PAY");

        for (WAComponent component : payComponents.values()) {
            WAIPay waiPay = (WAIPay) WAComponentFactory.createComponent(component.getPlaf(),
                    component.getModule());
            if(null != waiPay) {
                waiPay.onDestroy();
            }
        }
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean flag = false;
        final Map<String, WAComponent> payComponents = WASdkProperties.getInstance().getComponentsByModule("PAY");

        for (WAComponent component : payComponents.values()) {
            WAIPay waiPay = (WAIPay) WAComponentFactory.createComponent(component.getPlaf(),
                    component.getModule());
            if(null != waiPay) {
                // The non-short-circuit |= still calls every component after one returns true, so
                // each sees the result; the method returns true if any component handled it, and
                // false when none did or no PAY components are listed.
                flag |= waiPay.onActivityResult(requestCode, resultCode, data);
            }
        }
        return flag;
    }


}

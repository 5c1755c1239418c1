/*
 * Contract for one payment component, as driven by WAPayProxy: an availability check,
 * initialization, inventory query, a direct or channel-based purchase, and lifecycle hooks, with
 * results delivered through WACallback.
 */
package com.wa.sdk.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.pay.model.WAPurchaseResult;
import com.wa.sdk.pay.model.WASdkPayChannel;
import com.wa.sdk.pay.model.WASkuResult;

import java.util.Map;

public interface WAIPay {

    boolean isPayServiceAvailable(Context context);

    void initialize(Context context, WACallback<WAResult> callback);

    void queryInventory(WACallback<WASkuResult> callback);

    void pay(Activity activity, String waProductId, String extInfo, WACallback<WAPurchaseResult> callback);

    void payUI(Activity activity, WASdkPayChannel waSdkPayChannel, WACallback<WAPurchaseResult> callback);

    void onDestroy();

    /**
     * Returns whether this component handled the Activity result; WAPayProxy combines the answers
     * of every PAY component.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    boolean fetchProductInformationForIds(Map<String, String> waPIdMapPId);

}

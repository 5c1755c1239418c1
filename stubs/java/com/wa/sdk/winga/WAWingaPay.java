/*
 * Stand-in for the WA platform's payment module (WINGA.PAY): the app store's billing and the WA
 * payment server, which are not rebuilt here. Its products come from winga_products.json. It
 * answers unpaid: only a test's own call to setPaid(true) makes a payment go through.
 */
package com.wa.sdk.winga;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.pay.WAIPay;
import com.wa.sdk.pay.model.WAPurchaseResult;
import com.wa.sdk.pay.model.WASdkPayChannel;
import com.wa.sdk.pay.model.WASkuDetails;
import com.wa.sdk.pay.model.WASkuResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

public class WAWingaPay implements WAIPay {

    /**
     * A static flag decides payment instead of a store billing flow. It applies to every instance
     * and stays set until setPaid changes it.
     */
    private static boolean sPaid = false;

    private final Map<String, JSONObject> mProducts = new LinkedHashMap<>();
    private boolean mInitialized;

    public WAWingaPay() throws Exception {
        Scanner scanner = new Scanner(getClass().getClassLoader().getResourceAsStream("winga_products.json"), "UTF-8");
        JSONArray products = new JSONArray(scanner.useDelimiter("\\A").next());
        for (int i = 0; i < products.length(); i++) {
            mProducts.put(products.getJSONObject(i).getString("waProductId"), products.getJSONObject(i));
        }
    }

    /**
     * For tests only: whether the store answers paid from now on.
     */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    @Override
    public boolean isPayServiceAvailable(Context context) {
        return null != context;
    }

    @Override
    public void initialize(Context context, WACallback<WAResult> callback) {
        mInitialized = true;
        callback.onSuccess(200, "Pay service initialized", new WAResult(200, "Pay service initialized"));
    }

    @Override
    public void queryInventory(WACallback<WASkuResult> callback) {
        if (!mInitialized) {
            callback.onError(400, "Pay service not initialized", null, null);
            return;
        }
        WASkuResult result = new WASkuResult(200, "Inventory");
        for (JSONObject product : mProducts.values()) {
            WASkuDetails sku = new WASkuDetails();
            sku.setSku(product.optString("waProductId"));
            sku.setPriceAmountMicros(String.valueOf(product.optLong("priceAmountMicros")));
            sku.setPriceCurrencyCode(product.optString("currency"));
            sku.setVirtualCoinAmount(product.optLong("virtualCoinAmount"));
            result.add(sku);
        }
        callback.onSuccess(200, "Inventory", result);
    }

    @Override
    public void pay(Activity activity, String waProductId, String extInfo, WACallback<WAPurchaseResult> callback) {
        JSONObject product = mProducts.get(waProductId);
        if (null == product) {
            callback.onError(400, "Unknown product " + waProductId, null, null);
            return;
        }
        WAPurchaseResult purchase = new WAPurchaseResult(-100, "Not paid");
        purchase.setWAProductId(waProductId);
        purchase.setSku(waProductId);
        purchase.setPriceAmountMicros(product.optLong("priceAmountMicros"));
        purchase.setPriceCurrencyCode(product.optString("currency"));
        purchase.setVirtualCoinAmount(product.optLong("virtualCoinAmount"));
        purchase.setExtInfo(extInfo);
        purchase.setPlatform("WINGA");
        if (!sPaid) {
            callback.onError(-100, "Not paid", purchase, null);
            return;
        }
        purchase.setCode(200);
        purchase.setMessage("Paid");
        purchase.setOrderId(UUID.randomUUID().toString());
        purchase.setPurchaseTime(System.currentTimeMillis());
        callback.onSuccess(200, "Paid", purchase);
    }

    @Override
    public void payUI(Activity activity, WASdkPayChannel waSdkPayChannel, WACallback<WAPurchaseResult> callback) {
        pay(activity, waSdkPayChannel.getWaProductId(), waSdkPayChannel.getExtInfo(), callback);
    }

    @Override
    public void onDestroy() {
        mInitialized = false;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public boolean fetchProductInformationForIds(Map<String, String> waPIdMapPId) {
        // Only checks the ids against winga_products.json. No store product lookup happens, and
        // the mapped product ids are ignored.
        return mProducts.keySet().containsAll(waPIdMapPId.keySet());
    }
}

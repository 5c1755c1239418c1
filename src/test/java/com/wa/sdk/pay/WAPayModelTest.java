/*
 * Exercises the pay models without a payment service: the report bean's JSON round trip and its
 * fallback for bad input, WAPurchaseResult through an Android Parcel, the mapping of pay codes to
 * report statuses, and the order in which WAPayReportObservable tells its observers. Robolectric
 * supplies a working Parcel.
 */
package com.wa.sdk.pay;

import android.os.Parcel;

import com.wa.sdk.pay.model.WAPayReportBean;
import com.wa.sdk.pay.model.WAPayReportResult;
import com.wa.sdk.pay.model.WAPurchaseResult;
import com.wa.sdk.pay.observer.WAPayReportObservable;
import com.wa.sdk.pay.observer.WAPayReportObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class WAPayModelTest {

    @Test
    public void reportBeanJsonRoundTrip() {
        WAPayReportBean bean = new WAPayReportBean("WINGA", "u1", "s1", "o1", 1990000L, 4990000L, 60L, "gem",
                WAPayReportResult.ORDER_STATUS_SUCCESS);
        bean.setDefaultCurrency("USD");
        bean.setDuration(3000L);
        bean.putExtra("source", "shop");

        // Everything but the extras survives: the expected text is the original's with its extras
        // map emptied, and the game user id, never set, reads back null.
        WAPayReportBean read = WAPayReportBean.fromJSON(bean.toJSON());

        assertEquals(bean.toString().replace(", mExtras={source=shop}", ", mExtras={}"), read.toString());
        assertNull(read.getExtra("source"));
        assertNull(read.getGameUserId());
    }

    @Test
    public void reportBeanFromTextThatIsNotJsonKeepsDefaults() {
        // Input that isn't JSON still yields a bean: platform and order id fall back to the empty
        // string, duration to 0, and the user id to null.
        WAPayReportBean read = WAPayReportBean.fromJSON("not json");

        assertEquals("", read.getPlatform());
        assertEquals("", read.getOrderId());
        assertEquals(0L, read.getDuration());
        assertNull(read.getUserId());
    }

    @Test
    public void purchaseResultThroughParcel() {
        WAPurchaseResult purchase = new WAPurchaseResult(200, "Paid");
        // Eleven distinct strings, t0 to t10, so a field written and read in a different order
        // shows up as a toString mismatch.
        String[] texts = new String[11];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "t" + i;
        }
        purchase.setItemType(texts[0]);
        purchase.setOrderId(texts[1]);
        purchase.setPackageName(texts[2]);
        purchase.setSku(texts[3]);
        purchase.setDeveloperPayload(texts[4]);
        purchase.setToken(texts[5]);
        purchase.setOriginalJson(texts[6]);
        purchase.setSignature(texts[7]);
        purchase.setPriceCurrencyCode(texts[8]);
        purchase.setDefaultCurrency(texts[9]);
        purchase.setVirtualCurrency(texts[10]);
        purchase.setPurchaseTime(1700000000000L);
        purchase.setPurchaseState(2);
        purchase.setPriceAmountMicros(4990000L);
        purchase.setDefaultAmountMicro(5990000L);
        purchase.setVirtualCoinAmount(330L);
        purchase.setPlatform("WINGA");
        purchase.setWAProductId("com.wa.gem.330");
        purchase.setExtInfo("ext");

        Parcel parcel = Parcel.obtain();
        purchase.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0);
        WAPurchaseResult read = WAPurchaseResult.CREATOR.createFromParcel(parcel);
        // Returns the parcel to Android's pool; it isn't used after this.
        parcel.recycle();

        assertEquals(purchase.toString(), read.toString());
        assertEquals("WINGA", read.getPlatform());
        assertEquals("com.wa.gem.330", read.getWAProductId());
        assertEquals("ext", read.getExtInfo());
    }

    @Test
    public void reportResultFromPayStatus() {
        // 200 maps to success, -100 to canceled and 400 to failed.
        assertEquals(WAPayReportResult.ORDER_STATUS_SUCCESS, WAPayReportResult.fromPayStatus(200));
        assertEquals(WAPayReportResult.ORDER_STATUS_CANCELED, WAPayReportResult.fromPayStatus(-100));
        assertEquals(WAPayReportResult.ORDER_STATUS_FAILED, WAPayReportResult.fromPayStatus(400));
    }

    @Test
    public void observersGetReportsAndMayUnregisterThemselves() {
        final WAPayReportObservable observable = new WAPayReportObservable();
        final List<String> calls = new ArrayList<>();
        for (final String name : new String[]{"a", "b", "c"}) {
            observable.registerObserver(new WAPayReportObserver() {
                @Override
                protected void onReportSuccess(WAPayReportBean bean) {
                    calls.add(name + " success " + bean.getOrderId());
                    if ("b".equals(name)) {
                        // Runs while the observable is notifying; the reentrant lock lets b remove
                        // itself on the same thread.
                        observable.unregisterObserver(this);
                    }
                }

                @Override
                protected void onReportError(WAPayReportBean bean, boolean retryOnNetWorkError) {
                    calls.add(name + " error " + retryOnNetWorkError);
                }
            });
        }
        WAPayReportBean bean = new WAPayReportBean();
        bean.setOrderId("o1");

        observable.notifyReportSuccess(bean);
        observable.notifyReportError(bean, true);

        // Observers are told from last registered to first, c, b, a; b's removal during the
        // success round leaves the error round with c and a only.
        assertEquals("[c success o1, b success o1, a success o1, c error true, a error true]", calls.toString());
    }
}

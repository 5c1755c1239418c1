/*
 * Drives WAPayProxy on a Robolectric activity: inventory needs initialize and stops after
 * onDestroy, and payUI answers by product and by the WAWingaPay paid flag. Components are cached
 * for the whole process, so the state each test leaves behind is reset in tearDown.
 */
package com.wa.sdk.pay;

import android.app.Activity;

import com.wa.sdk.WACapture;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.pay.model.WAPurchaseResult;
import com.wa.sdk.pay.model.WASkuResult;
import com.wa.sdk.winga.WAWingaPay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WAPayProxyTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        // Undoes setPaid and releases the service, since the cached components outlive the test
        // instance and would otherwise carry paid or initialised state into the next test.
        WAWingaPay.setPaid(false);
        WAPayProxy.onDestroy();
    }

    @Test
    public void initializeThenQueryInventoryUntilDestroyed() {
        assertTrue(WAPayProxy.isPayServiceAvailable(activity));
        WACapture<WASkuResult> inventory = new WACapture<>();
        WAPayProxy.queryInventory(inventory);
        // No initialize yet, so the query must fail.
        assertFalse(inventory.success);

        WACapture<WAResult> init = new WACapture<>();
        WAPayProxy.initialize(activity, init);
        assertEquals(200, init.code);
        WAPayProxy.queryInventory(inventory);
        assertEquals(3, inventory.result.getSkuList().size());
        // The price is a string here, 990000 for the first of three products.
        assertEquals("990000", inventory.result.getSkuList().get(0).getPriceAmountMicros());

        WAPayProxy.onDestroy();
        WAPayProxy.queryInventory(inventory);
        assertFalse(inventory.success);
        assertFalse(WAPayProxy.onActivityResult(1, Activity.RESULT_OK, null));
    }

    @Test
    public void payAnswersUnpaidUntilPaid() {
        WACapture<WAPurchaseResult> pay = new WACapture<>();
        WAPayProxy.payUI(activity, "com.wa.gem.330", "ext", pay);
        // -100 is the unpaid answer: the result still names the product, its price, the ext info
        // and the platform, but no order id.
        assertEquals(-100, pay.code);
        assertEquals("com.wa.gem.330", pay.result.getWAProductId());
        assertEquals(4990000L, pay.result.getPriceAmountMicros());
        assertEquals("ext", pay.result.getExtInfo());
        assertEquals("WINGA", pay.result.getPlatform());
        assertNull(pay.result.getOrderId());

        WAWingaPay.setPaid(true);
        WAPayProxy.payUI(activity, "com.wa.gem.330", "ext", pay);
        assertEquals(200, pay.code);
        assertNotNull(pay.result.getOrderId());

        // An unknown product answers 400 even while paid.
        WAPayProxy.payUI(activity, "unknown", "ext", pay);
        assertEquals(400, pay.code);
    }
}

/*
 * Checks the open graph share models: typed values go in through the builders and come back
 * through typed getters, content hands out copies of its action and nested objects, arrays are
 * kept by reference, and typed getters fall back to the given default when a key is missing or
 * holds another type.
 */
package com.wa.sdk.social;

import com.wa.sdk.social.model.WAShareOpenGraphAction;
import com.wa.sdk.social.model.WAShareOpenGraphContent;
import com.wa.sdk.social.model.WAShareOpenGraphObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WAShareModelTest {

    @Test
    public void openGraphContentKeepsTypedValuesAndHandsOutCopies() {
        WAShareOpenGraphObject gift = new WAShareOpenGraphObject.Builder().putString("title", "Gold").build();
        WAShareOpenGraphAction action = new WAShareOpenGraphAction.Builder()
                .setActionType("games.celebrate")
                .putBoolean("won", true)
                .putInt("score", 1200)
                .putLong("time", 1700000000000L)
                .putDouble("ratio", 0.5)
                .putString("victory", "First win")
                .putObject("gift", gift)
                .putStringArrayList("tags", new ArrayList<>(Arrays.asList("a", "b")))
                .build();

        WAShareOpenGraphContent content = new WAShareOpenGraphContent.Builder()
                .setAction(action)
                .setMessage("I won!")
                .build();
        // getAction gives an action distinct from the one getFBAction returns, yet with every
        // typed value intact.
        WAShareOpenGraphAction read = content.getAction();

        assertEquals("I won!", content.getMessage());
        assertNotSame(content.getFBAction(), read);
        assertEquals("games.celebrate", read.getActionType());
        assertTrue(read.getBoolean("won", false));
        assertEquals(1200, read.getInt("score", 0));
        assertEquals(1700000000000L, read.getLong("time", 0L));
        assertEquals(0.5, read.getDouble("ratio", 0), 0);
        assertEquals("First win", read.getString("victory"));
        assertEquals("Gold", read.getObject("gift").getString("title"));
        // Nested objects are copied too, not shared with the builder's input.
        assertNotSame(gift, read.getObject("gift"));
        assertEquals(Arrays.asList("a", "b"), read.getStringArrayList("tags"));
    }

    @Test
    public void typedGettersFallBackForMissingKeysAndOtherTypes() {
        WAShareOpenGraphObject object = new WAShareOpenGraphObject.Builder()
                .putLong("count", 5L)
                .putString("name", "Gold")
                .build();

        // Getters don't convert between types: 5 stored as a long is not an int, so getInt gives
        // the default 7, and getDouble the default 1.5.
        assertEquals(7, object.getInt("missing", 7));
        assertEquals(7, object.getInt("count", 7));
        assertEquals(7L, object.getLong("name", 7L));
        assertEquals(1.5, object.getDouble("count", 1.5), 0);
        assertTrue(object.getBoolean("name", true));
        // Reference getters answer null rather than a default when the stored type differs.
        assertNull(object.getString("count"));
        assertNull(object.getObject("name"));
    }

    @Test
    public void openGraphContentTakesArrayValuesAndMayHaveNoAction() {
        Map<String, Object> values = new HashMap<>();
        // putAll accepts boxed arrays of Boolean, Double, Integer and Long alongside single
        // values.
        values.put("wins", new Boolean[]{true, false});
        values.put("ratios", new Double[]{0.5});
        values.put("levels", new Integer[]{1, 2});
        values.put("times", new Long[]{3L});
        boolean[] flags = {true};
        WAShareOpenGraphAction action = new WAShareOpenGraphAction.Builder()
                .setActionType("games.celebrate")
                .putAll(values)
                .putBooleanArray("flags", flags)
                .build();

        WAShareOpenGraphAction read = new WAShareOpenGraphContent.Builder().setAction(action).build().getAction();

        // Arrays pass through by reference, unlike nested objects, so later changes to values or
        // flags would show in the read action.
        assertSame(values.get("levels"), read.get("levels"));
        assertSame(flags, read.getBooleanArray("flags"));
        // A content built with a null action gives back null instead of failing.
        assertNull(new WAShareOpenGraphContent.Builder().setAction(null).build().getAction());
    }
}

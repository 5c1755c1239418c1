/*
 * Checks how a WAEvent resolves each channel's name, value and parameter values against its
 * defaults, and what reaches the WINGA track component. The results are read from messages logged
 * under the WAWingaTrack tag through Robolectric's ShadowLog.
 */
package com.wa.sdk.track;

import android.app.Activity;

import com.wa.sdk.track.model.WAEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WATrackTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The builder sets defaults of value 1 and level 5, with WINGA overriding the name, the value
     * and the level. Callers add disableChannel before build.
     */
    private static WAEvent.Builder levelEvent() {
        return new WAEvent.Builder()
                .setDefaultEventName(WAEventType.LEVEL_ACHIEVED)
                .setDefaultValue(1f)
                .addDefaultEventValue(WAEventParameterName.LEVEL, 5)
                .addDefaultEventValue(WAEventParameterName.SERVER_ID, "s1")
                .setChannelEventName("WINGA", "level_up")
                .setChannelValue("WINGA", 2f)
                .setChannelEventValues("WINGA", Collections.<String, Object>singletonMap(WAEventParameterName.LEVEL, 6));
    }

    private static String lastTrackLine() {
        int size = ShadowLog.getLogsForTag("WAWingaTrack").size();
        // Returns null when nothing was logged under the tag. Robolectric clears captured logs
        // between tests.
        return 0 == size ? null : ShadowLog.getLogsForTag("WAWingaTrack").get(size - 1).msg;
    }

    @Test
    public void channelOwnNameValueAndValuesWinOverDefaults() {
        WAEvent event = levelEvent().disableChannel("FACEBOOK").build();

        assertEquals("level_up", event.getChannelEventName("WINGA"));
        assertEquals(WAEventType.LEVEL_ACHIEVED, event.getChannelEventName("FACEBOOK"));
        assertFalse(event.isDefaultEventName("WINGA"));
        assertEquals(2f, event.getChannelValue("WINGA"), 0);
        assertEquals(1f, event.getChannelValue("FACEBOOK"), 0);
        assertEquals(6, event.getChannelEventValues("WINGA").get(WAEventParameterName.LEVEL));
        // FACEBOOK falls back to the defaults for its name and value but gets no event values.
        assertNull(event.getChannelEventValues("FACEBOOK"));
        assertFalse(event.isChannelEnabled("FACEBOOK"));
        assertTrue(event.isChannelEnabled("WINGA"));
    }

    @Test
    public void eventReachesTheTrackComponentWithTheChannelValues() {
        levelEvent().build().track(activity);

        // WINGA's level 6 replaces the default 5 while the default serverId s1 is kept, and the
        // value is WINGA's 2.0. No user is logged in, so userId is null.
        assertEquals("Event level_up value=2.0 values={level=6, serverId=s1} userId=null", lastTrackLine());
    }

    @Test
    public void disabledChannelIsNotTracked() {
        levelEvent().disableChannel("WINGA").build().track(activity);
        // Both the event's own track and WATrackProxy.trackEvent skip the disabled channel, so no
        // line is logged.
        WATrackProxy.trackEvent(activity, levelEvent().disableChannel("WINGA").build());

        assertNull(lastTrackLine());
    }

    @Test
    public void heartbeatStartsAndStops() {
        WATrackProxy.startHeartBeat(activity);
        assertEquals("Heartbeat started", lastTrackLine());

        WATrackProxy.stopHeartBeat(activity);
        assertEquals("Heartbeat stopped", lastTrackLine());
    }
}

/*
 * Stand-in for the WA platform's analytics module (WINGA.TRA), whose server is not rebuilt here:
 * each event that reaches it is written as one log line under the tag WAWingaTrack.
 */
package com.wa.sdk.winga;

import android.app.Activity;
import android.content.Context;

import com.wa.sdk.common.utils.LogUtil;
import com.wa.sdk.track.WAITrack;
import com.wa.sdk.track.model.WAEvent;

import java.util.HashMap;
import java.util.Map;

public class WAWingaTrack implements WAITrack {

    private static final String TAG = "WAWingaTrack";
    private static final String CHANNEL = "WINGA";

    private String mUserId;

    @Override
    public void startHeartBeat(Activity activity) {
        LogUtil.d(TAG, "Heartbeat started");
    }

    @Override
    public void stopHeartBeat(Activity activity) {
        LogUtil.d(TAG, "Heartbeat stopped");
    }

    @Override
    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public void trackEvent(Context context, WAEvent event) {
        if (!event.isChannelEnabled(CHANNEL)) {
            return;
        }
        Map<String, Object> values = new HashMap<>(event.getDefaultEventValues());
        Map<String, Object> channelValues = event.getChannelEventValues(CHANNEL);
        if (null != channelValues) {
            values.putAll(channelValues);
        }
        LogUtil.d(TAG, "Event " + event.getChannelEventName(CHANNEL) + " value=" + event.getChannelValue(CHANNEL)
                + " values=" + values + " userId=" + mUserId);
    }
}

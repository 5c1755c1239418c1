/*
 * Contract each tracking component implements: start and stop a heartbeat for an Activity, set the
 * user id, and track an event.
 */
package com.wa.sdk.track;

import android.app.Activity;
import android.content.Context;

import com.wa.sdk.track.model.WAEvent;

public interface WAITrack {

    public void startHeartBeat(Activity activity);
    public void stopHeartBeat(Activity activity);

    public void setUserId(String userId);

    public void trackEvent(Context context, WAEvent event);

}

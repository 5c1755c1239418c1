/*
 * Fans each tracking call out to every component registered under the "TRA" module in the SDK
 * properties. Each method looks up the component map, asks the factory for an instance per entry
 * by its platform and module, casts it to WAITrack and forwards the call. Entries for which the
 * factory returns null are skipped, so a call with no usable components does nothing.
 */
package com.wa.sdk.track;

import android.app.Activity;
import android.content.Context;

import com.wa.sdk.core.WAComponent;
import com.wa.sdk.core.WAComponentFactory;
import com.wa.sdk.core.WASdkProperties;
import com.wa.sdk.track.model.WAEvent;

import java.util.Map;

/**
 * 事件分析模块统计事件处理代理类
 */
public class WATrackProxy {

    public static void startHeartBeat(Activity activity) {
        Map<String, WAComponent> trackComponents = WASdkProperties.getInstance().getComponentsByModule("TRA");
        for (WAComponent component : trackComponents.values()) {
            // The factory result is cast without a type check, so any component registered under
            // "TRA" must implement WAITrack.
            WAITrack track = (WAITrack) WAComponentFactory.createComponent(component.getPlaf(), component.getModule());
            if (null != track)
                track.startHeartBeat(activity);
        }
    }

    public static void stopHeartBeat(Activity activity) {
        Map<String, WAComponent> trackComponents = WASdkProperties.getInstance().getComponentsByModule("TRA");
        for (WAComponent component : trackComponents.values()) {
            WAITrack track = (WAITrack) WAComponentFactory.createComponent(component.getPlaf(), component.getModule());
            if (null != track)
                track.stopHeartBeat(activity);
        }
    }

    /**
     * 统计WAEvent事件,用于事件分析
     * @param context
     * @param event
     */
    public static void trackEvent(Context context, WAEvent event) {

        // WAEvent.track calls this method, and the same event instance is handed to each component
        // in turn.
        Map<String, WAComponent> trackComponents = WASdkProperties.getInstance().getComponentsByModule("TRA");
        for (WAComponent component : trackComponents.values()) {
            WAITrack track = (WAITrack) WAComponentFactory.createComponent(component.getPlaf(), component.getModule());
            if (null != track)
                track.trackEvent(context, event);
        }
    }

}

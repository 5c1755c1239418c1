/*
 * Describes one analytics event with a default name, numeric value and parameter map, plus
 * optional overrides keyed by channel: a different name, value or parameter map, or a switch that
 * turns the event off for that channel. Events are assembled with the nested Builder and sent with
 * track, which hands the event to the tracking proxy. Channel getters fall back to the defaults
 * for names and values but return null for parameter maps that were never set, and a channel
 * counts as enabled unless it was disabled.
 */
package com.wa.sdk.track.model;

import android.content.Context;

import com.wa.sdk.track.WATrackProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计事件类
 */
public class WAEvent {

    private String defaultEventName;
    private float defaultValue = 0.0f;
    private Map<String, Object> defaultEventValues = new HashMap<String, Object>();

    /**
     * Holds only false entries, since the builder can disable a channel but never enable one; a
     * channel that is absent counts as enabled.
     */
    private Map<String, Boolean> channelSwitchMap = new HashMap<String, Boolean>();
    private Map<String, String> eventNameMap = new HashMap<String, String>();
    private Map<String, Float> valueMap = new HashMap<String, Float>();
    private Map<String, Map<String, Object>> eventValueMap = new HashMap<String, Map<String, Object>>();

    public static class Builder {

        private String defaultEventName;
        private float defaultValue = 0.0f;
        private Map<String, Object> defaultEventValues = new HashMap<String, Object>();

        private Map<String, Boolean> channelSwitchMap = new HashMap<String, Boolean>();
        private Map<String, String> eventNameMap = new HashMap<String, String>();
        private Map<String, Float> valueMap = new HashMap<String, Float>();
        private Map<String, Map<String, Object>> eventValueMap = new HashMap<String, Map<String, Object>>();

        public Builder setDefaultEventName(String eventName) {
            this.defaultEventName = eventName;
            return this;
        }

        public Builder setDefaultValue(float value) {
            this.defaultValue = value;
            return this;
        }

        /**
         * Merges into the parameters already added instead of replacing them; a null or empty map
         * leaves them unchanged.
         */
        public Builder setDefaultEventValues(Map<String, Object> eventValues) {
            if (null == eventValues || eventValues.isEmpty())
                return this;
            defaultEventValues.putAll(eventValues);
            return this;
        }

        public Builder addDefaultEventValue(String paramName, Object paramValue) {
            defaultEventValues.put(paramName, paramValue);
            return this;
        }

        /**
         * A null channel is ignored. The first call for a channel copies the entries into a fresh
         * map, so later changes to the caller's map do not reach the builder; later calls merge
         * into that copy, new keys overwriting old ones.
         */
        public Builder setChannelEventValues(String channel, Map<String, Object> eventValues) {
            if (null == channel)
                return this;
            if (eventValueMap.containsKey(channel)) {
                eventValueMap.get(channel).putAll(eventValues);
            }
            else {
                Map<String, Object> cpValues = new HashMap<String, Object>();
                cpValues.putAll(eventValues);
                eventValueMap.put(channel, cpValues);
            }
            return this;
        }

        /**
         * Creates the channel's map on first use, then adds or replaces this one entry.
         */
        public Builder addChannelEventValue(String channel, String paramName, Object paramValue) {
            if (null == channel)
                return this;
            if (eventValueMap.containsKey(channel)) {
                eventValueMap.get(channel).put(paramName, paramValue);
            }
            else {
                Map<String, Object> cpValues = new HashMap<String, Object>();
                cpValues.put(paramName, paramValue);
                eventValueMap.put(channel, cpValues);
            }
            return this;
        }

        public Builder setChannelEventName(String channel, String eventName) {
            if (null == channel)
                return this;
            eventNameMap.put(channel, eventName);
            return this;
        }

        public Builder setChannelValue(String channel, float value) {
            if (null == channel)
                return this;
            valueMap.put(channel, value);
            return this;
        }

        public Builder disableChannel(String channel) {
            if (null == channel)
                return this;
            channelSwitchMap.put(channel, false);
            return this;
        }

        /**
         * Each call builds an independent event, so one builder can produce several events that
         * differ by the values added between calls.
         */
        public WAEvent build() {
            return new WAEvent(this);
        }
    }

    /**
     * The maps are copied, the per-channel value maps included, so adding values to the builder
     * after build() leaves events already built unchanged.
     */
    protected WAEvent(Builder builder) {
        this.defaultEventName = builder.defaultEventName;
        this.defaultValue = builder.defaultValue;
        this.defaultEventValues.putAll(builder.defaultEventValues);

        this.channelSwitchMap.putAll(builder.channelSwitchMap);
        this.eventNameMap.putAll(builder.eventNameMap);
        this.valueMap.putAll(builder.valueMap);
        for (Map.Entry<String, Map<String, Object>> entry : builder.eventValueMap.entrySet()) {
            this.eventValueMap.put(entry.getKey(), new HashMap<String, Object>(entry.getValue()));
        }
    }

    private WAEvent() {

    }

    /**
     * Example: after disableChannel("a"), isChannelEnabled("a") is false, while "b" and null both
     * give true.
     */
    public boolean isChannelEnabled(String channel) {
        if (null == channel)
            return true;
        if (channelSwitchMap.containsKey(channel))
            return channelSwitchMap.get(channel);
        else {
            return true;
        }
    }

    public String getDefaultEventName() {
        return defaultEventName;
    }

    public String getChannelEventName(String channel) {
        // Example: with default name "ghw_login" and override "x" for channel "a", channel "a"
        // gets "x" and any other channel gets "ghw_login".
        return (eventNameMap.containsKey(channel) ? eventNameMap.get(channel) : defaultEventName);
    }

    /**
     * True when no override exists, which is exactly when getChannelEventName returns the default.
     */
    public boolean isDefaultEventName(String channel) {
        return (!eventNameMap.containsKey(channel));
    }

    public float getDefaultValue() {
        return defaultValue;
    }

    public float getChannelValue(String channel) {
        return (valueMap.containsKey(channel) ? valueMap.get(channel) : defaultValue);
    }

    public Map<String, Object> getDefaultEventValues() {
        // Returns the event's own map rather than a copy, so changing it changes the event.
        return defaultEventValues;
    }

    public Map<String, Object> getChannelEventValues(String channel) {
        // No fallback here: a channel without its own map yields null, and callers must combine it
        // with the default parameters themselves.
        if (eventValueMap.containsKey(channel))
            return eventValueMap.get(channel);
        else
            return null;
    }

    public void track(Context context) {
        WATrackProxy.trackEvent(context, this);
    }
}

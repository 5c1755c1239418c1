/*
 * Share payload made of an Open Graph action plus the name of the action property to preview, on
 * top of the common share fields. The builder rebuilds any given action into a fresh
 * WAShareOpenGraphAction from its type and map, and build() hands the builder to the private
 * constructor, which copies its fields. getAction builds yet another action on each call, while
 * getFBAction returns the stored instance.
 */
package com.wa.sdk.social.model;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class WAShareOpenGraphContent extends WAShareContent<WAShareOpenGraphContent, WAShareOpenGraphContent.Builder> {
    private final WAShareOpenGraphAction action;
    private final String                 previewPropertyName;

    private WAShareOpenGraphContent(Builder builder) {
        super(builder);
        action = builder.action;
        previewPropertyName = builder.previewPropertyName;
    }

    // Returns a copy of the stored action, or null if none was set
    @Nullable
    public WAShareOpenGraphAction getAction() {
        if (null == action) {
            return null;
        }
        // Each call builds a new action from the stored action's type and map entries.
        return new WAShareOpenGraphAction.Builder()
                .setActionType(action.getActionType())
                .putAll(action.getMap())
                .build();
    }

    // Returns the stored action itself, not a copy
    public WAShareOpenGraphAction getFBAction(){
        return action;
    }

    @Nullable
    public String getPreviewPropertyName() {
        return previewPropertyName;
    }

    public static final class Builder extends WAShareContent.Builder<WAShareOpenGraphContent, Builder> {

        private WAShareOpenGraphAction action;
        private String                 previewPropertyName;

        /**
         * A null action, or one whose map is null or empty, returns early and leaves any
         * previously set action in place rather than clearing it.
         */
        public Builder setAction(@Nullable WAShareOpenGraphAction action) {
            if (null == action) {
                return this;
            }

            Map<String, Object> actionMap = action.getMap();
            if (null == actionMap || actionMap.isEmpty()) {
                return this;
            }

            // Only the action type is taken from the source here; the entries are added below.
            WAShareOpenGraphAction.Builder builder = new WAShareOpenGraphAction.Builder()
                    .setActionType(action.getActionType());

            Set<String> keySet = actionMap.keySet();
            // Each non-null value goes to the put method that matches its runtime class; values of
            // any other class are passed over by this loop.
            for (String key : keySet) {
                Object obj = actionMap.get(key);
                if (null == obj) {
                    continue;
                }

                if (obj instanceof Boolean) {
                    builder.putBoolean(key, (Boolean) obj);
                } else if (obj instanceof boolean[]) {
                    builder.putBooleanArray(key, (boolean[]) obj);
                } else if (obj instanceof Double) {
                    builder.putDouble(key, (Double) obj);
                } else if (obj instanceof double[]) {
                    builder.putDoubleArray(key, (double[]) obj);
                } else if (obj instanceof Integer) {
                    builder.putInt(key, (Integer) obj);
                } else if (obj instanceof int[]) {
                    builder.putIntArray(key, (int[]) obj);
                } else if (obj instanceof Long) {
                    builder.putLong(key, (Long) obj);
                } else if (obj instanceof long[]) {
                    builder.putLongArray(key, (long[]) obj);
                } else if (obj instanceof WAShareOpenGraphObject) {
                    builder.putObject(key, (WAShareOpenGraphObject) obj);
                } else if (obj instanceof WASharePhoto) {
                    builder.putPhoto(key, (WASharePhoto) obj);
                } else if (obj instanceof String) {
                    builder.putString(key, (String) obj);
                } else if (obj instanceof ArrayList) {
                    ArrayList list = (ArrayList) obj;
                    if (list.isEmpty()) {
                        continue;
                    }

                    // The element type of the list is judged by its first item
                    Object o = list.get(0);
                    // Example: a list whose first item is a String goes to putStringArrayList even
                    // if later items are not strings, and a list whose first item matches none of
                    // these three classes is passed over.
                    if (o instanceof WAShareOpenGraphObject) {
                        builder.putObjectArrayList(key, (ArrayList<WAShareOpenGraphObject>) obj);
                    } else if (o instanceof WASharePhoto) {
                        builder.putPhotoArrayList(key, (ArrayList<WASharePhoto>) obj);
                    } else if (o instanceof String) {
                        builder.putStringArrayList(key, (ArrayList<String>) obj);
                    }

                }

            }
            // Runs after the typed loop and receives the full source map, including the entries
            // the loop passed over, such as null values and empty lists.
            builder.putAll(actionMap);

            this.action = builder.build();
            return this;
        }

        public Builder setPreviewPropertyName(@Nullable String previewPropertyName) {
            this.previewPropertyName = previewPropertyName;
            return this;
        }

        @Override
        public WAShareOpenGraphContent build() {
            return new WAShareOpenGraphContent(this);
        }
    }
}

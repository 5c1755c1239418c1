/*
 * Base for Open Graph key-value bags: a builder's typed put methods fill a HashMap of String keys
 * to mixed values, and the protected constructor keeps that same map, so a built container and its
 * builder share one map. Getters cast stored values back to the requested type. Scalar getters
 * return a default when the key is missing or the value has another type, while array and list
 * getters cast directly. getMap hands out a shallow copy, whereas keySet exposes the live keys.
 */
package com.wa.sdk.social.model;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class WAShareOpenGraphValueContainer<P extends WAShareOpenGraphValueContainer, B extends WAShareOpenGraphValueContainer.Builder> {
    private final Map<String, Object> map;

    protected WAShareOpenGraphValueContainer(Builder<P, B> builder) {
        map = builder.map;
    }

    @Nullable
    public Object get(String key) {
        return map.get(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // A value of another type throws ClassCastException and a stored null throws
        // NullPointerException when unboxed; both are caught and the default is returned. Example:
        // a key stored with putInt read through getBoolean yields defaultValue.
        if (map.containsKey(key)) {
            try {
                return (Boolean) map.get(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return defaultValue;
    }

    @Nullable
    public boolean[] getBooleanArray(String key) {
        // Unlike the scalar getters, nothing is caught here: a missing key gives null, but a value
        // of another type makes the cast throw ClassCastException.
        return (boolean[]) map.get(key);
    }

    public double getDouble(String key, double defValue) {
        if (map.containsKey(key)) {
            try {
                return (Double) map.get(key);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return defValue;
    }

    @Nullable
    public double[] getDoubleArray(String key) {
        return (double[]) map.get(key);
    }

    public int getInt(String key, int defaultValue) {

        if (map.containsKey(key)) {
            try {
                return (Integer) map.get(key);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return defaultValue;
    }

    @Nullable
    public int[] getIntArray(String key) {
        return (int[]) map.get(key);
    }

    public long getLong(String key, long defaultValue) {

        if (map.containsKey(key)) {
            try {
                return (Long) map.get(key);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return defaultValue;
    }

    @Nullable
    public long[] getLongArray(String key) {
        return (long[]) map.get(key);
    }

    // Returns a copy of the stored object
    public WAShareOpenGraphObject getObject(String key) {
        Object obj = map.get(key);
        // An absent value, or one that is not a WAShareOpenGraphObject, yields null; a match is
        // rebuilt from its map entries instead of being returned as stored.
        if (null != obj && obj instanceof WAShareOpenGraphObject) {

            WAShareOpenGraphObject fbObject = (WAShareOpenGraphObject) obj;
            return new WAShareOpenGraphObject.Builder()
                    .putAll(fbObject.getMap())
                    .build();
        }
        return null;
    }

    @Nullable
    public ArrayList<WAShareOpenGraphObject> getObjectArrayList(String key) {
        // Unchecked cast: only the erased ArrayList type is checked, so a list of other elements
        // passes here and fails later, where an element is read as WAShareOpenGraphObject.
        return (ArrayList<WAShareOpenGraphObject>) map.get(key);
    }

    @Nullable
    public WASharePhoto getPhoto(String key) {
        Object obj = map.get(key);
        // Unlike getObject, a matching photo is returned as the stored instance.
        if (null != obj && obj instanceof WASharePhoto) {
            return (WASharePhoto) obj;
        }

        return null;
    }

    @Nullable
    public ArrayList<WASharePhoto> getPhotoArrayList(String key) {
        return (ArrayList<WASharePhoto>) map.get(key);
    }

    @Nullable
    public String getString(String key) {
        if (map.containsKey(key)) {
            Object obj = map.get(key);
            if (obj instanceof String) {
                return (String) obj;
            }
        }

        return null;
    }

    @Nullable
    public ArrayList<String> getStringArrayList(String key) {
        if (map.containsKey(key)) {
            Object obj = map.get(key);
            // Only the ArrayList class is checked, not the type of its elements.
            if (obj instanceof ArrayList)
                return (ArrayList<String>) obj;
        }

        return null;
    }

    public Map<String, Object> getMap() {
        // A new HashMap lets callers change the result without touching this container; the values
        // themselves are still shared.
        Map<String, Object> map = new HashMap<>();
        map.putAll(this.map);
        return map;
    }

    public Set<String> keySet() {
        // Returns the map's live key view, not a copy.
        return map.keySet();
    }

    public static abstract class Builder<P extends WAShareOpenGraphValueContainer, B extends WAShareOpenGraphValueContainer.Builder> implements WAShareContentBuilder<P, B> {
        private final Map<String, Object> map = new HashMap<>();

        public B putBoolean(String key, boolean value) {
            map.put(key, value);
            return (B) this;
        }

        public B putBooleanArray(String key, @Nullable boolean[] value) {
            map.put(key, value);
            return (B) this;
        }

        public B putDouble(String key, double value) {
            map.put(key, value);
            return (B) this;
        }

        public B putDoubleArray(String key, @Nullable double[] value) {
            map.put(key, value);
            return (B) this;
        }

        public B putInt(String key, int value) {
            map.put(key, value);
            return (B) this;
        }

        public B putIntArray(String key, @Nullable int[] value) {
            map.put(key, value);
            return (B) this;
        }

        public B putLong(String key, long value) {
            map.put(key, value);
            return (B) this;
        }

        public B putLongArray(String key, @Nullable long[] value) {
            map.put(key, value);
            return (B) this;
        }

        public B putObject(String key, @Nullable WAShareOpenGraphObject value) {
            // A null object, or one whose map is null or empty, is not stored, and any entry
            // already under the key stays as it was.
            if (null == value) {
                return (B) this;
            }

            Map<String, Object> map = value.getMap();
            if (null == map || map.isEmpty()) {
                return (B) this;
            }

            this.map.put(key, value);
            return (B) this;
        }

        public B putObjectArrayList(String key, @Nullable ArrayList<WAShareOpenGraphObject> value) {
            // A null or empty list is skipped the same way, leaving any earlier value for the key.
            if (null == value || value.isEmpty()) {
                return (B) this;
            }

            map.put(key, value);
            return (B) this;
        }

        public B putPhoto(String key, @Nullable WASharePhoto value) {
            // Unlike putObject, a null photo is stored as a null value under the key.
            map.put(key, value);
            return (B) this;
        }

        public B putPhotoArrayList(String key, @Nullable ArrayList<WASharePhoto> value) {
            map.put(key, value);
            return (B) this;
        }

        public B putString(String key, @Nullable String value) {
            map.put(key, value);
            return (B) this;
        }

        public B putAll(Map<String, Object> map) {
            // A null map is ignored; otherwise its entries replace existing values for the same
            // keys.
            if (null != map)
                this.map.putAll(map);

            return (B) this;
        }

        public B putStringArrayList(String key, @Nullable ArrayList<String> value) {
            map.put(key, value);
            return (B) this;
        }

    }

}

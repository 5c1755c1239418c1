/*
 * Open graph object made of typed values only, used as a nested value of an action and in request
 * and graph-object results.
 */
package com.wa.sdk.social.model;

/**
 * Open graph object: typed values only.
 */
public final class WAShareOpenGraphObject extends WAShareOpenGraphValueContainer<WAShareOpenGraphObject, WAShareOpenGraphObject.Builder> {

    private WAShareOpenGraphObject(Builder builder) {
        super(builder);
    }

    /**
     * Prints the class name followed directly by the value map.
     */
    @Override
    public String toString() {
        return "WAShareOpenGraphObject" + getMap();
    }

    public static final class Builder extends WAShareOpenGraphValueContainer.Builder<WAShareOpenGraphObject, Builder> {

        @Override
        public WAShareOpenGraphObject build() {
            return new WAShareOpenGraphObject(this);
        }
    }
}

/*
 * Result carrying a list of open graph objects along with WAResult's code and message.
 */
package com.wa.sdk.social.model;

import com.wa.sdk.common.model.WAResult;

import java.util.ArrayList;
import java.util.List;

public class WAFBGraphObjectResult extends WAResult {
    private List<WAShareOpenGraphObject> objects = new ArrayList<>();

    public WAFBGraphObjectResult() {
    }

    public WAFBGraphObjectResult(int code, String msg) {
        super(code, msg);
    }

    /**
     * Returns the live list, so changes made by the caller change this result.
     */
    public List<WAShareOpenGraphObject> getObjects() {
        return objects;
    }

    /**
     * Stores the given list itself, not a copy, and accepts null, which then prints as
     * objects=null.
     */
    public void setObjects(List<WAShareOpenGraphObject> objects) {
        this.objects = objects;
    }

    @Override
    public String toString() {
        return "WAFBGraphObjectResult{" +
                "objects=" + objects +
                "} " + super.toString();
    }
}

/*
 * Result carrying the open graph objects of game requests, on top of WAResult's code and message.
 */
package com.wa.sdk.social.model;

import com.wa.sdk.common.model.WAResult;

import java.util.ArrayList;
import java.util.List;

public class WAFBGameRequestResult extends WAResult {
    /**
     * Starts empty, so getRequests is non-null until setRequests is given null, after which
     * toString prints requests=null.
     */
    private List<WAShareOpenGraphObject> requests = new ArrayList<>();

    public WAFBGameRequestResult() {
    }

    public WAFBGameRequestResult(int code, String msg) {
        super(code, msg);
    }

    /**
     * Returns the live list, so changes made by the caller change this result.
     */
    public List<WAShareOpenGraphObject> getRequests() {
        return requests;
    }

    public void setRequests(List<WAShareOpenGraphObject> requests) {
        this.requests = requests;
    }

    @Override
    public String toString() {
        return "WAFBGameRequestResult{" +
                "requests=" + requests +
                "} " + super.toString();
    }
}

/*
 * Carries the outcome of an invite request on top of the shared result fields: the request id and
 * the invited recipient ids, with toString adding both ahead of the parent's text.
 */
package com.wa.sdk.social.model;

import com.wa.sdk.common.model.WAResult;

import java.util.ArrayList;
import java.util.List;

public class WAInviteResult extends WAResult {
    private String requestId;
    /**
     * Starts as an empty list, so getRecipients gives null only after setRecipients is passed
     * null.
     */
    private List<String> recipients = new ArrayList<>();

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public List<String> getRecipients() {
        // Returns the stored list itself, so callers can add recipients to it directly.
        return recipients;
    }

    public void setRecipients(List<String> to) {
        this.recipients = to;
    }

    @Override
    public String toString() {
        return "WAInviteResult{" +
                "requestId='" + requestId + '\'' +
                ",recipients =" + recipients +
                "} " + super.toString();
    }
}

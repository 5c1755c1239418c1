/*
 * Share outcome that adds a free-form extra string to the result fields; one constructor leaves
 * the parent's defaults, the other passes a result code and description to it.
 */
package com.wa.sdk.social.model;

import com.wa.sdk.common.model.WAResult;

public class WAShareResult extends WAResult {
    private String extra;

    public WAShareResult() {
    }

    public WAShareResult(int resultCode, String description) {
        super(resultCode, description);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "GhwShareResult{" +
                "extra='" + extra + '\'' +
                "} " + super.toString();
    }
}

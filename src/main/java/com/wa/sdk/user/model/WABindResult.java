/*
 * Result of binding an account: the bound platform and its user id on top of WAResult's code and
 * message.
 */
package com.wa.sdk.user.model;

import com.wa.sdk.common.model.WAResult;

/**
 * 绑定结果：绑定的账号
 */
public class WABindResult extends WAResult {

    private String platform;
    private String platformUserId;

    public WABindResult() {
    }

    /**
     * Sets only code and message; platform and platformUserId stay null until set.
     */
    public WABindResult(int code, String msg) {
        super(code, msg);
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatformUserId() {
        return platformUserId;
    }

    public void setPlatformUserId(String platformUserId) {
        this.platformUserId = platformUserId;
    }

    /**
     * Prints this class's fields first, then WAResult's code and message through super.toString.
     */
    @Override
    public String toString() {
        return "WABindResult{" +
                "platform='" + platform + '\'' +
                ", platformUserId='" + platformUserId + '\'' +
                "} " + super.toString();
    }
}

/*
 * Login outcome handed to a login callback: the user id, token and platform it was made on, plus
 * WAResult's code and message.
 */
package com.wa.sdk.user.model;

import com.wa.sdk.common.model.WAResult;

/**
 * 登录结果
 */
public class WALoginResult extends WAResult {

    private String userId;
    private String token;
    private String platform;

    public WALoginResult() {
    }

    /**
     * Fills only code and message; userId, token and platform stay null until their setters run.
     */
    public WALoginResult(int code, String msg) {
        super(code, msg);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Appends super.toString, so code and message come last in the printed text.
     */
    @Override
    public String toString() {
        return "WALoginResult{" +
                "userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                ", platform='" + platform + '\'' +
                "} " + super.toString();
    }
}

/*
 * Plain holder for an account on a platform: its platform name, the user id there and a nickname,
 * used as a friend entry in WAFriendsResult.
 */
package com.wa.sdk.user.model;

/**
 * 账号信息：绑定的账号，或社交平台的好友
 */
public class WAAccount {

    /**
     * All three fields stay null until their setters run; no constructor fills them.
     */
    private String platform;
    private String platformUserId;
    private String nickname;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        return "WAAccount{" +
                "platform='" + platform + '\'' +
                ", platformUserId='" + platformUserId + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}

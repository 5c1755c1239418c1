/*
 * Result carrying friends as WAAccount entries along with WAResult's code and message.
 */
package com.wa.sdk.social.model;

import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.user.model.WAAccount;

import java.util.ArrayList;
import java.util.List;

public class WAFriendsResult extends WAResult {
    /**
     * Starts as an empty list, so a result built from code and message alone reports no friends
     * rather than null.
     */
    private List<WAAccount> friends = new ArrayList<>();

    public WAFriendsResult() {
    }

    public WAFriendsResult(int code, String msg) {
        super(code, msg);
    }

    /**
     * Returns the live list, so changes made by the caller change this result.
     */
    public List<WAAccount> getFriends() {
        return friends;
    }

    public void setFriends(List<WAAccount> friends) {
        this.friends = friends;
    }

    @Override
    public String toString() {
        return "WAFriendsResult{" +
                "friends=" + friends +
                "} " + super.toString();
    }
}

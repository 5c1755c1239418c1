/*
 * Declares one hook that receives a login result when the login account changes.
 */
package com.wa.sdk.user.model;

public interface WAAccountCallback {

    void onLoginAccountChanged(WALoginResult loginResult);
}

package com.wa.sdk.user.model;

import com.wa.sdk.common.model.WACallback;

/**
 * Adds hooks for the login token and the main and sub binding tokens.
 */
public interface WABindCallback extends WACallback<WABindResult>{

    void onLoginAccount(String token);

    void onBindingAccount(String mainToken, String subToken);
}

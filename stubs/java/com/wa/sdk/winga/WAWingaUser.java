/*
 * Stand-in for the WA platform's account service (WINGA.USR), which an app adds beside this SDK.
 * It is a sign-in service and is not rebuilt here: users, tokens and bound accounts live in this
 * object only. The device keeps one guest account, which a login without auto-login signs into.
 */
package com.wa.sdk.winga;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.common.utils.StringUtil;
import com.wa.sdk.user.WAIUser;
import com.wa.sdk.user.model.WAAccount;
import com.wa.sdk.user.model.WAAccountCallback;
import com.wa.sdk.user.model.WAAccountResult;
import com.wa.sdk.user.model.WABindCallback;
import com.wa.sdk.user.model.WABindResult;
import com.wa.sdk.user.model.WALoginResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class WAWingaUser implements WAIUser {

    private String mDeviceUserId = UUID.randomUUID().toString();
    private WALoginResult mLogin;
    private WAAccountCallback mAccountCallback;
    private final Map<String, List<WAAccount>> mBoundAccounts = new HashMap<>();

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void loginWA(String type, String avatarUrl, String nickName, String platform, String sign, WACallback<WALoginResult> callback) {
        String userId = UUID.nameUUIDFromBytes((platform + "/" + nickName).getBytes()).toString();
        loginAs(userId, platform, callback);
    }

    @Override
    public void login(Activity activity, boolean enableAutoLogin, WACallback<WALoginResult> callback, String loginBid) {
        if (enableAutoLogin && null != mLogin) {
            callback.onSuccess(200, "Auto login", mLogin);
            return;
        }
        loginAs(mDeviceUserId, "WINGA", callback);
    }

    @Override
    public void loginUI(Activity activity, boolean enableAutoLogin, WACallback<WALoginResult> callback) {
        login(activity, enableAutoLogin, callback, null);
    }

    @Override
    public void logout() {
        mLogin = null;
    }

    @Override
    public void bindingAccount(Activity activity, String bindType, String thirdToken, WABindCallback callback) {
        if (null == mLogin || StringUtil.isEmpty(thirdToken)) {
            callback.onError(400, "Bind refused: no user logged in or no token", null, null);
            return;
        }
        String platformUserId = UUID.nameUUIDFromBytes((bindType + "/" + thirdToken).getBytes()).toString();
        List<WAAccount> accounts = boundAccounts();
        if (null != find(accounts, platformUserId)) {
            callback.onError(400, "Account already bound", null, null);
            return;
        }
        WAAccount account = new WAAccount();
        account.setPlatform(bindType);
        account.setPlatformUserId(platformUserId);
        accounts.add(account);
        WABindResult result = new WABindResult(200, "Bound");
        result.setPlatform(bindType);
        result.setPlatformUserId(platformUserId);
        callback.onSuccess(200, "Bound", result);
    }

    @Override
    public void queryBoundAccount(WACallback<WAAccountResult> callback) {
        if (null == mLogin) {
            callback.onError(400, "No user logged in", null, null);
            return;
        }
        WAAccountResult result = new WAAccountResult(200, "Bound accounts");
        result.addAll(boundAccounts());
        callback.onSuccess(200, "Bound accounts", result);
    }

    @Override
    public void unBindAccount(String accountId, String unbindAccount, WACallback<WAResult> callback) {
        WAAccount account = null;
        if (null != mLogin && mLogin.getUserId().equals(accountId)) {
            account = find(boundAccounts(), unbindAccount);
        }
        if (null == account) {
            callback.onError(400, "Account " + unbindAccount + " is not bound to " + accountId, null, null);
            return;
        }
        boundAccounts().remove(account);
        callback.onSuccess(200, "Unbound", new WAResult(200, "Unbound"));
    }

    @Override
    public void createNewAccount(WACallback<WALoginResult> callback) {
        mDeviceUserId = UUID.randomUUID().toString();
        loginAs(mDeviceUserId, "WINGA", callback);
    }

    @Override
    public void openAccountManager(Activity activity, WAAccountCallback callback) {
        mAccountCallback = callback;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void loginAs(String userId, String platform, WACallback<WALoginResult> callback) {
        boolean changed = null == mLogin || !mLogin.getUserId().equals(userId);
        mLogin = new WALoginResult(200, "Login success");
        mLogin.setUserId(userId);
        mLogin.setToken(UUID.randomUUID().toString());
        mLogin.setPlatform(platform);
        if (changed && null != mAccountCallback) {
            mAccountCallback.onLoginAccountChanged(mLogin);
        }
        if (null != callback) {
            callback.onSuccess(200, "Login success", mLogin);
        }
    }

    private List<WAAccount> boundAccounts() {
        if (!mBoundAccounts.containsKey(mLogin.getUserId())) {
            mBoundAccounts.put(mLogin.getUserId(), new ArrayList<WAAccount>());
        }
        return mBoundAccounts.get(mLogin.getUserId());
    }

    private static WAAccount find(List<WAAccount> accounts, String platformUserId) {
        for (WAAccount account : accounts) {
            if (account.getPlatformUserId().equals(platformUserId)) {
                return account;
            }
        }
        return null;
    }
}

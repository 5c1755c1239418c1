/*
 * Static entry points for account operations: each gets a WAIUser component from the factory and
 * delegates to it. Login targets whatever platform name is passed in, while UI login, binding,
 * bound-account queries, unbinding, account creation and the account manager always use the
 * "WINGA" platform; logout and activity results go to every component registered under the "USR"
 * module. When the factory yields no component, the login methods report error -102 through the
 * callback, while the account methods only log an error if a callback was given and never invoke
 * it. Switching accounts is a logout followed by a login.
 */
package com.wa.sdk.user;

import android.app.Activity;
import android.content.Intent;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.common.utils.LogUtil;
import com.wa.sdk.core.WAComponent;
import com.wa.sdk.core.WAComponentFactory;
import com.wa.sdk.core.WASdkProperties;
import com.wa.sdk.user.model.WAAccountCallback;
import com.wa.sdk.user.model.WAAccountResult;
import com.wa.sdk.user.model.WABindCallback;
import com.wa.sdk.user.model.WALoginResult;

import java.util.Map;

/**
 * 用户服务模块接口代理类
 */
public final class WAUserProxy {

    /**
     * 设置登录服务流程类型
     * @param type
     */
    public static void setLoginFlowType(int type) {
        // Stores the type on the WASdkProperties singleton, where other parts of the SDK can read
        // it.
        WASdkProperties.getInstance().setLoginFlowType(type);
    }

    /**
     * 快速登录
     * @param activity
     * @param platform 登录平台
     * @param callback 接受登陆结果回调
     * @param loginBid 登录附加参数
     */
    public static void login(Activity activity, String platform, WACallback<WALoginResult> callback, String loginBid) {
        // If the factory returns null for this platform, the callback receives -102 and the login
        // stops there.
        WAIUser user = (WAIUser)WAComponentFactory.createComponent(platform, "USR");
        if (null == user) {
            if (null != callback) {
                // String concatenation turns a null platform into the text "null" in the message.
                callback.onError(-102, "Login api not supported for " + platform + " platform : load api failed", null, null);
            }
            return;
        }
        // Auto-login is always passed as false on this path, unlike loginUI, where the caller
        // chooses.
        user.login(activity, false, callback, loginBid);
    }

    /**
     * 账号登录
     * @param activity
     * @param enableAutoLogin
     * @param callback
     */
    public static void loginUI(Activity activity, boolean enableAutoLogin, WACallback<WALoginResult> callback) {
        WAIUser user = (WAIUser)WAComponentFactory.createComponent("WINGA", "USR");
        if (null == user) {
            if (null != callback) {
                callback.onError(-102, "Login api not supported ui login : load api failed", null, null);
            }
            return;
        }

        user.loginUI(activity, enableAutoLogin, callback);
    }

    /**
     * 账号注销
     */
    public static void logout() {
        // Every user component registered under "USR" is asked to log out, whichever platform was
        // used to log in.
        Map<String, WAComponent> pfComponents = WASdkProperties.getInstance().getComponentsByModule("USR");
        for (WAComponent component : pfComponents.values()) {
            WAIUser user = (WAIUser)WAComponentFactory.createComponent(component.getPlaf(), component.getModule());
            if (null != user)
                user.logout();
        }
    }

    /**
     * 账号关联绑定
     * @param activity
     * @param type
     * @param thirdToken
     */
    public static void bindingAccount(Activity activity, String type, String thirdToken, WABindCallback callback) {
        WAIUser user = (WAIUser)WAComponentFactory.createComponent("WINGA", "USR");
        if (null == user) {
            if (null != callback) {
                LogUtil.e("_INTERFACE_3.4.3", "WAUserProxy--WA account manager not supported");
            }
            return;
        }

        user.bindingAccount(activity, type, thirdToken, callback);
    }

    /**
     * 查询关联账号
     * @param callback
     */
    public static void queryBoundAccount(WACallback<WAAccountResult> callback) {
        WAIUser user = (WAIUser)WAComponentFactory.createComponent("WINGA", "USR");
        if (null == user) {
            if (null != callback) {
                LogUtil.e("_INTERFACE_3.4.3", "WAUserProxy--WA account manager not supported");
            }
            return;
        }

        user.queryBoundAccount(callback);
    }

    /**
     * 解除关联账号
     * @param accountId
     * @param unbindAccount
     * @param callback
     */
    public static void unBindAccount(String accountId, String unbindAccount, WACallback<WAResult> callback) {
        WAIUser user = (WAIUser)WAComponentFactory.createComponent("WINGA", "USR");
        if (null == user) {
            if (null != callback) {
                LogUtil.e("_INTERFACE_3.4.3", "WAUserProxy--WA account manager not supported");
            }
            return;
        }

        user.unBindAccount(accountId, unbindAccount, callback);
    }

    /**
     * 切换账号
     * @param activity
     * @param platform
     * @param callback
     */
    public static void switchAccount(Activity activity, String platform, WACallback<WALoginResult> callback) {
        // Logout runs first across all user components, then login for the given platform with no
        // extra login parameter; the result, or error -102, arrives on the callback.
        logout();

        login(activity, platform, callback, null);
    }

    /**
     * 创建新账户
     * @param callback
     */
    public static void createNewAccount(WACallback<WALoginResult> callback) {
        WAIUser user = (WAIUser)WAComponentFactory.createComponent("WINGA", "USR");
        if (null == user) {
            if (null != callback) {
                LogUtil.e("_INTERFACE_3.4.3", "WAUserProxy--WA account manager not supported");
            }
            return;
        }

        user.createNewAccount(callback);
    }

    public static void openAccountManager(Activity activity, WAAccountCallback callback) {
        WAIUser user = (WAIUser)WAComponentFactory.createComponent("WINGA", "USR");
        if (null == user) {
            if (null != callback) {
                LogUtil.e("_INTERFACE_3.4.3", "WAUserProxy--WA account manager not supported");
            }
            return;
        }

        user.openAccountManager(activity, callback);
    }

    /**
     * 处理账号登录回调
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // The loop uses |= rather than ||, so each component still receives the result after
        // another has handled it; the method returns true if any component returned true.
        boolean handle = false;

        Map<String, WAComponent> pfComponents = WASdkProperties.getInstance().getComponentsByModule("USR");
        for (WAComponent component : pfComponents.values()) {
            WAIUser user = (WAIUser) WAComponentFactory.createComponent(component.getPlaf(), component.getModule());
            if (null != user)
                handle |= user.onActivityResult(requestCode, resultCode, data);
        }

        return handle;
    }
}

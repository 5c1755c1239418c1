package com.wa.sdk.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.user.model.WAAccountCallback;
import com.wa.sdk.user.model.WAAccountResult;
import com.wa.sdk.user.model.WABindCallback;
import com.wa.sdk.user.model.WALoginResult;

/**
 * 用户服务(账户)
 */
public interface WAIUser {
    /**
     * 用户服务组件初始化方法
     * @param context
     */
    void initialize(Context context);

    /**
     * 快速登录
     * @param type
     * @param avatarUrl
     * @param nickName
     * @param platform
     * @param sign
     * @param callback
     */
    void loginWA(String type, String avatarUrl, String nickName, String platform, String sign, WACallback<WALoginResult> callback);

    /**
     * 登录服务
     * @param activity
     * @param enableAutoLogin
     * @param callback
     * @param loginBid
     */
    void login(Activity activity, boolean enableAutoLogin, WACallback<WALoginResult> callback, String loginBid);

    /**
     * 打开登录面板
     * @param activity 上下文Activitiy
     * @param enableAutoLogin 是否允许自动登录
     * @param callback 登录回调
     */
    void loginUI(Activity activity, boolean enableAutoLogin, WACallback<WALoginResult> callback);

    /**
     * 注销登录
     */
    void logout();

    /**
     * 绑定关联账号
     * @param activity
     * @param thirdToken
     */
    void bindingAccount(Activity activity, String bindType, String thirdToken, WABindCallback callback);

    /**
     * 查询绑定账号信息
     * @param callback
     */
    void queryBoundAccount(WACallback<WAAccountResult> callback);

    /**
     * 解除账号绑定
     * @param accountId
     * @param unbindAccount
     * @param callback
     */
    void unBindAccount(String accountId, String unbindAccount, WACallback<WAResult> callback);

    /**
     * 创建新账号
     * @param callback
     */
    void createNewAccount(WACallback<WALoginResult> callback);

    /**
     * 打开账号管理面板
     * @param activity
     * @param callback
     */
    void openAccountManager(Activity activity, WAAccountCallback callback);

    /**
     * 处理Activity回调
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}

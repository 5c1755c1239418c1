/*
 * Holds the event name strings used by tracking as interface constants, every value starting with
 * "ghw_". Names cover install, startup, registration, login, payment and purchase steps, online
 * time, role creation, update and import, currency and task updates, and a further set of
 * engagement events. Several values differ from their constant names: INSTALL is "ghw_launch",
 * COMPLETE_PAYMENT is "ghw_payment" and ONLINE_TIME is "ghw_heartbeat". The last constant is a
 * prefix for custom event names, not a full name.
 */
package com.wa.sdk.track;

/**
 * SDK事件分析常用名称
 */
public interface WAEventType {
    /**
     * 设备安装事件
     */
    public static final String INSTALL = "ghw_launch";

    /**
     * 游戏启动事件
     */
    public static final String STARTUP = "ghw_startup";

    /**
     * 用户注册完成事件
     */
    public static final String COMPLETE_REGISTRATION = "ghw_complete_registration";

    /**
     * 用户登陆事件
     */
    public static final String LOGIN = "ghw_login";

    /**
     * 充值页面事件
     */
    public static final String INITIATED_PAYMENT = "ghw_initiated_payment";

    /**
     * 充值成功事件
     */
    public static final String COMPLETE_PAYMENT = "ghw_payment";

    /**
     * 购买页面事件
     */
    public static final String INITIATED_PURCHASE = "ghw_initiated_purchase";

    /**
     * 购买成功事件
     */
    public static final String COMPLETE_PURCHASE = "ghw_purchase";

    /**
     * 在线时长事件
     */
    public static final String ONLINE_TIME = "ghw_heartbeat";

    /**
     * 角色创建事件
     */
    public static final String USER_CREATED = "ghw_user_create";

    /**
     * 角色信息更新事件
     */
    public static final String USER_INFO_UPDATE = "ghw_user_info_update";

    /**
     * 角色导入事件
     */
    public static final String IMPORT_USER = "ghw_user_import";

    /**
     * 钻石/金币等更新事件
     */
    public static final String GOLD_UPDATE = "ghw_gold_update";

    /**
     * 任务更新事件
     */
    public static final String TASK_UPDATE = "ghw_task_update";

    /**
     * From here to the prefix the constants have no doc comment, and each value is "ghw_" plus the
     * constant name in lower case, except that ADD_TO_WISH_LIST becomes "wishlist" without the
     * underscore.
     */
    public static final String LEVEL_ACHIEVED = "ghw_level_achieved";

    public static final String ADD_TO_CART = "ghw_add_to_cart";

    public static final String ADD_TO_WISH_LIST = "ghw_add_to_wishlist";

    public static final String SEARCH = "ghw_search";

    public static final String SPENT_CREDITS = "ghw_spent_credits";

    public static final String ACHIEVEMENT_UNLOCKED = "ghw_achievement_unlocked";

    public static final String CONTENT_VIEW = "ghw_content_view";

    public static final String SHARE = "ghw_share";

    public static final String INVITE = "ghw_invite";

    public static final String RE_ENGAGE = "ghw_re_engage";

    public static final String UPDATE = "ghw_update";

    public static final String OPENED_FROM_PUSH_NOTIFICATION = "ghw_opened_from_push_notification";

    /**
     * 自定义事件名称前缀
     */
    public static final String CUSTOM_EVENT_PREFIX = "ghw_self_";

}

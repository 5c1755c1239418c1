/*
 * Collects the string keys used for event parameters in the tracking module, as compile-time
 * constants in an interface. Keys are grouped by purpose: identity and time zone, device details,
 * account and payment fields, in-app purchase and item fields, generic content fields, then keys
 * for user info, task and gold update events. Constant names do not always match their values, so
 * the string value is what identifies a parameter.
 */
package com.wa.sdk.track;

public interface WAEventParameterName {

    public static final String SERVER_ID = "serverId";
    public static final String USER_ID = "userId";
    /**
     * The value is the short key "tz", not a spelled-out name.
     */
    public static final String TIME_ZONE = "tz";
    //device info
    public static final String DEVICE = "device";
    public static final String PRODUCT = "product";
    public static final String MODEL = "model";
    public static final String DEVICE_TYPE = "deviceType";
    /**
     * The key is "op", much shorter than the constant name.
     */
    public static final String OPERATORS = "op";
    public static final String NETWORK = "network";
    public static final String OS = "os";
    public static final String RESOLUTION = "resolution";

    public static final String ACCOUNT_TYPE = "accountType";
    public static final String GENDER = "gender";
    public static final String AGE = "age";
    public static final String SUCCESS = "success";

    public static final String LEVEL = "level";

    public static final String TRANSACTION_ID = "transactionId";
    public static final String PAYMENT_TYPE = "paymentType";
    public static final String CURRENCY_TYPE = "currencyType";
    public static final String CURRENCY_AMOUNT = "currencyAmount";
    /**
     * The constant names spell VERTUAL while the values use "virtual", and VERTUAL_COIN_CURRENCY
     * maps to "virtualCurrency" with no "Coin" in it.
     */
    public static final String VERTUAL_COIN_AMOUNT = "virtualCoinAmount";
    public static final String VERTUAL_COIN_CURRENCY = "virtualCurrency";

    public static final String IAP_ID = "iapId";
    public static final String IAP_NAME = "iapName";
    public static final String IAP_AMOUNT = "iapAmount";

    public static final String ITEM_ID = "itemId";
    public static final String ITEM_NAME = "itemName";
    public static final String ITEM_AMOUNT = "itemAmount";//数量

    /**
     * Unlike every other value here, this one contains hyphens and ends in "*".
     */
    public static final String CUSTOM_PARAMETER = "user-define-*";

    public static final String SCORE = "score";
    public static final String PRICE = "price";
    public static final String CONTENT_TYPE = "contentType";
    public static final String CONTENT_ID = "contentId";
    public static final String QUANTITY = "quantity";
    public static final String SEARCH_STRING = "searchString";
    public static final String DESCRIPTION = "description";
    public static final String START_TIME = "startTime";
    public static final String NOW_TIME = "nowTime";

    //user info update event
    public static final String NICKNAME = "nickname";
    public static final String VIP = "vip";
    public static final String GAME_USER_ID = "gameUserId";
    public static final String ROLE_TYPE = "roleType";
    /**
     * The constant name says BINDED but the key is "bindGameGold".
     */
    public static final String BINDED_GAME_GOLD = "bindGameGold";
    public static final String GAME_GOLD = "gameGold";
    public static final String FIGHTING = "fighting";
    public static final String REGISTER_TIME = "registerTime";

    //task update event
    public static final String TASK_ID = "taskId";
    public static final String TASK_NAME = "taskName";
    public static final String TASK_TYPE = "taskType";
    public static final String TASK_STATUS = "taskStatus";

    //gold update event
    public static final String GOLD_TYPE = "goldType";
    public static final String APPROACH = "approach";
    public static final String AMOUNT = "amount";
    public static final String CURRENT_AMOUNT = "currentAmount";

}

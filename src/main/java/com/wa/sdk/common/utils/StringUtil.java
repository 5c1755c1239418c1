/*
 * Null-tolerant emptiness check for strings; whitespace alone counts as not empty.
 */
package com.wa.sdk.common.utils;

/**
 * 字符串工具类
 */
public final class StringUtil {

    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(String str) {
        return null == str || str.length() == 0;
    }
}

/*
 * Thin wrappers over android.util.Log, plus stack-trace formatting for log messages.
 */
package com.wa.sdk.common.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志工具类
 */
public final class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * 获取异常堆栈信息
     * @param throwable
     * @return the stack trace as text, empty for null
     */
    public static String getStackTrace(Throwable throwable) {
        if (null == throwable) {
            return "";
        }
        // printStackTrace writes the full trace, causes included, into the in-memory writer, which
        // is then returned as text.
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}

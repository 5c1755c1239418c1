/*
 * Callback through which SDK calls answer, with a code, a message and a typed result on either
 * success or error.
 */
package com.wa.sdk.common.model;

/**
 * 通用回调接口
 * @param <T> 结果类型
 */
public interface WACallback<T> {

    void onSuccess(int code, String message, T result);

    /**
     * The proxies pass null for result and throwable when no component can take the call.
     */
    void onError(int code, String message, T result, Throwable throwable);
}

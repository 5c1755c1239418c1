/*
 * Test callback that records the latest answer in public fields, so assertions can read it
 * straight after the call returns.
 */
package com.wa.sdk;

import com.wa.sdk.common.model.WACallback;

/**
 * Keeps the last answer that a callback got.
 */
public class WACapture<T> implements WACallback<T> {
    /**
     * Counts every answer, so a test can check that each call answered exactly once.
     */
    public int calls;
    public boolean success;
    public int code;
    public T result;

    @Override
    public void onSuccess(int code, String message, T result) {
        answer(true, code, result);
    }

    @Override
    public void onError(int code, String message, T result, Throwable throwable) {
        answer(false, code, result);
    }

    private void answer(boolean success, int code, T result) {
        this.calls++;
        this.success = success;
        this.code = code;
        this.result = result;
    }
}

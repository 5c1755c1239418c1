/*
 * Holds a result code and message; SDK result types extend it and end their own toString with this
 * one.
 */
package com.wa.sdk.common.model;

/**
 * 结果基类：结果码和结果信息
 */
public class WAResult {

    private int code;
    private String message;

    /**
     * Leaves code at 0 and message null until the setters run.
     */
    public WAResult() {
    }

    public WAResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "WAResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}

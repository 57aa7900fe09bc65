/*
 * Holds a parsed server reply. getMessage prefers message and falls back to msg when message is
 * null or empty.
 */
package me.goldze.mvvmhabit.http;

import android.text.TextUtils;

/**
 * The server's envelope: {"code": "200" on success, "msg"/"message": text, "data": T}.
 */
public class BaseResponse<T> {
    private String code;
    private String msg;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return TextUtils.isEmpty(message) ? msg : message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        // A null code gives false, as does any code other than exactly the string "200".
        return "200".equals(code);
    }
}

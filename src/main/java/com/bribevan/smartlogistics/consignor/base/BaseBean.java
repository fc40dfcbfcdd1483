package com.bribevan.smartlogistics.consignor.base;

import java.io.Serializable;

/**
 * Common code and message of every response. Serializable, since results are passed through intents.
 */
public class BaseBean implements Serializable {

    protected int code;
    protected String message;
    protected String msg;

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
}

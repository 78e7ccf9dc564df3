package com.norlelor.video.lib.share.uikit2.model;

import java.io.Serializable;

/**
 * A server answer: its code, message and payload.
 */
public class ApiResultModel<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    public String code;
    public String msg;
    /**
     * The whole object serializes only if data's runtime type is Serializable too.
     */
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

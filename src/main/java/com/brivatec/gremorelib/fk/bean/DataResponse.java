package com.brivatec.gremorelib.fk.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The backend's answer: code 0 is success, data what was asked for.
 */
@Keep
public class DataResponse<T> implements Serializable {
    public int code = -1;
    public String msg = "";
    public T data;
}

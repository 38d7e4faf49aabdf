/*
 * Plain Gson target; its public fields code, msg and data are filled from JSON keys of the same
 * names.
 */
package com.selmedor.flashgordon.view.util;

/**
 * OkGo 请求的返回：code 3000 为成功
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;
}

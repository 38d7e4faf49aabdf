/*
 * Common code and msg fields, read only through getters, shared by the response classes that
 * extend this and add their own data field.
 */
package com.selmedor.flashgordon.model.json;

/**
 * 接口返回的公共部分：code（3000 成功，3003 令牌失效）与 msg
 */
public class BaseEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

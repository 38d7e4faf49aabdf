package com.selmedor.flashgordon.model.json;

/**
 * 只有 code 与 msg 的返回
 */
public class RequestErrorEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

package com.selmedor.flashgordon.model.json;

/**
 * 修改营业时间的返回
 */
public class BusinessTimeEntity {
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

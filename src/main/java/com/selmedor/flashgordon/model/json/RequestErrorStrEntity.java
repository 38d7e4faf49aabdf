/*
 * Response whose data is a plain string, alongside the shared code and msg.
 */
package com.selmedor.flashgordon.model.json;

/**
 * data 为字符串的返回
 */
public class RequestErrorStrEntity extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

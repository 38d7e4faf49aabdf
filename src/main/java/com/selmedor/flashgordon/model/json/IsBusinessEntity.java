/*
 * Response whose data is a bare string status rather than an object.
 */
package com.selmedor.flashgordon.model.json;

/**
 * 营业状态
 */
public class IsBusinessEntity extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

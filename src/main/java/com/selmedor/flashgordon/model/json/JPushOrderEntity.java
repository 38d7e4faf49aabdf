package com.selmedor.flashgordon.model.json;

/**
 * 推送的附加字段：status 3001 新订单、3004 催单、3005 退款
 */
public class JPushOrderEntity {
    private String status;

    public String getStatus() {
        return status;
    }
}

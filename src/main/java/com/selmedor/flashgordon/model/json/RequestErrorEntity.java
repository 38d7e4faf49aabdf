package com.selmedor.flashgordon.model.json;

/**
 * 只有 code 与 msg 的返回
 */
public class RequestErrorEntity extends BaseEntity {
}

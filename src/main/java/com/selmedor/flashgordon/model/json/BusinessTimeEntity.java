package com.selmedor.flashgordon.model.json;

/**
 * 修改营业时间的返回
 */
public class BusinessTimeEntity extends BaseEntity {
}

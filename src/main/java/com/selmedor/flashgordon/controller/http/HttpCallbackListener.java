package com.selmedor.flashgordon.controller.http;

/**
 * 申明Http回调接口
 */

public interface HttpCallbackListener {
    /**
     * 获取成功
     *
     * @param response 返回的数据
     */
    void onFinish(String response);

    /**
     * 发送错误
     * @param e
     */
    void onError(Exception e);
}

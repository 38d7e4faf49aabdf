/*
 * Parses an OkGo response body with Gson into the concrete subclass's type argument. It raises
 * ApiException when the parsed HttpResult carries a code other than the success value.
 */
package com.selmedor.flashgordon.view.util;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 用 Gson 把返回转成回调的泛型类型；code 不是 3000 时交给 onError（ApiException）
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private static final int CODE_SUCCEED = 3000;

    @Override
    public T convertSuccess(Response response) throws Exception {
        // Reads the type argument from the direct superclass; a subclass whose own superclass is
        // not parameterized makes this cast throw ClassCastException.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String body = response.body().string();
        T result = new Gson().fromJson(body, type);
        // Only HttpResult types are checked: a code of 3001 throws ApiException(3001, msg), while
        // any other parsed type is returned as is.
        if (result instanceof HttpResult && ((HttpResult) result).code != CODE_SUCCEED) {
            HttpResult httpResult = (HttpResult) result;
            throw new ApiException(httpResult.code, httpResult.msg);
        }
        return result;
    }

    /**
     * Carries the server code along with the message, so an error handler can branch on it.
     */
    public static class ApiException extends Exception {
        private final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}

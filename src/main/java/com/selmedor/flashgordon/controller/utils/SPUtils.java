/*
 * Stores and reads values in one private preferences file. put picks the typed putter from the
 * runtime type of the value; get picks the typed getter from the runtime type of its default.
 * Lists are written as Gson JSON strings, and any other object is stored as its toString text.
 * Writes are applied asynchronously.
 */
package com.selmedor.flashgordon.controller.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * SharedPreferences 存取
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // List contents go through Gson. Any other object keeps only its toString text, which
            // get cannot turn back into that object.
            editor.putString(key, object == null ? null : object instanceof List ? new Gson().toJson(object) : object.toString());
        }
        editor.apply();
    }

    /**
     * 按默认值的类型取值；列表按保存的 JSON 取出
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultObject) {
        SharedPreferences sp = sp(context);
        // A missing key returns the given default before any typed read, so a null default also
        // comes back unchanged.
        if (!sp.contains(key)) {
            return defaultObject;
        }
        Object value;
        if (defaultObject instanceof String) {
            value = sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            value = sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            value = sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof List) {
            // Parsing into the raw List class gives Gson's own element types. For example, saved
            // integers come back as Double, not as the element type that was stored.
            value = new Gson().fromJson(sp.getString(key, "[]"), List.class);
        } else {
            // For any other default type the stored value is not read at all and the default is
            // returned.
            value = defaultObject;
        }
        return (T) value;
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}

/*
 * Reads and writes single values in a named private SharedPreferences file, choosing the typed
 * getter or putter from the runtime type of the default or the value.
 */
package com.torvato.sdk.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description SharedPreferences读写，按默认值/值的类型存取
 */
public class PrefsUtil {

    @SuppressWarnings("unchecked")
    public static <T> T getData(Context context, String spName, String key, T defValue) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        Object value;
        // Boolean, Long and Integer pick their typed getter; any other default, including null, is
        // read with getString.
        if (defValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            value = sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defValue);
        } else {
            value = sp.getString(key, (String) defValue);
        }
        return (T) value;
    }

    public static void setData(Context context, String spName, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        // commit writes synchronously and blocks the calling thread until the value is saved.
        editor.commit();
    }
}

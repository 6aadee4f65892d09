/*
 * Every call opens the same private preferences file. put picks the typed setter from the value's
 * runtime class and writes with apply, get picks the typed getter from the default's runtime
 * class, and remove deletes one key.
 */
package com.solravio.star.utils;

/*
 * Small values kept in the app's SharedPreferences file: the type of the default decides the type
 * read back.
 */

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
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
            // Any other type is stored as its String.valueOf text: a null value becomes "null",
            // and a Double can then be read back only with a String default.
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory copy at once and writes the file in the background, so a
        // write failure is never reported to the caller.
        editor.apply();
    }

    /**
     * The caller must cast the result. A default whose type differs from the stored type makes
     * SharedPreferences throw ClassCastException; for example, put(k, 5) followed by get(k, "")
     * throws.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null or Double default returns null even when the key exists.
        return null;
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().remove(key).apply();
    }
}

package com.company.altarball.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one preferences file shared by the whole app, whatever Context is passed, so a
 * value written from an activity is read back through the Application context.
 */
public class SPUtils {

    /**
     * The single preferences file every key lives in.
     */
    public static final String FILE_NAME = "share_data";

    /**
     * Stores a String, Boolean or Integer under key; any other value is stored as its text.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else {
            // A null value is stored as a null String, which removes the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    /**
     * Reads key with the type of defaultObject (String, Boolean or Integer) and returns
     * defaultObject when the key is absent.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSharedPreferences(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        return null;
    }

    /**
     * True when a value is stored under key, even an empty one.
     */
    public static boolean contains(Context context, String key) {
        return getSharedPreferences(context).contains(key);
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}

package com.bafenyi.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's preference helper (not served by any registry): the app's
 * SharedPreferences, set up by BFYBaseActivity.
 */
public class PreferenceUtil {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

package com.alrerix.quavito.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The starter's consent flags, kept in SharedPreferences.
 */
public final class SpUtils {
    private static final String PREFS_NAME = "sw_sdk_prefs";
    /**
     * Set once the device-info notice has been agreed to.
     */
    private static final String KEY_FETCH_ANDROID_ID_AND_MAC = "FetchAndroidIdAndMac";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void saveAgree(Context context) {
        putBoolean(context, KEY_FETCH_ANDROID_ID_AND_MAC, true);
    }

    /**
     * False until saveAgree: the starter shows the device-info notice while this is false.
     */
    public static boolean needShowFetchAndroidIdAndMac(Context context) {
        return getBoolean(context, KEY_FETCH_ANDROID_ID_AND_MAC);
    }
}

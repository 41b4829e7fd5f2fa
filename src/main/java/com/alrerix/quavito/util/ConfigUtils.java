/*
 * Reads settings from the application's manifest meta-data through PackageManager.
 */
package com.alrerix.quavito.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ConfigUtils {

    /**
     * A setting from the application's meta-data, as text (a number too); null when unset.
     */
    public static String getString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the application declares no meta-data at all.
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            // Non-string values are turned into text; for example, an integer GAME_ID of 1001
            // gives "1001".
            return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

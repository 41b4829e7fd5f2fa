/*
 * Shows short text as a toast; call it on the main thread, where a looper runs.
 */
package com.alrerix.quavito.util;

import android.app.Activity;
import android.widget.Toast;

public final class ToastUtils {

    public static void show(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}

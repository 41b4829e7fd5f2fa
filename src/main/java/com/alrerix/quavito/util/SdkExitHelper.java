package com.alrerix.quavito.util;

import android.app.Activity;
import android.os.Process;

public final class SdkExitHelper {

    /**
     * Ends the game: finishes the activity, then ends the process.
     */
    public static void exit(Activity activity) {
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}

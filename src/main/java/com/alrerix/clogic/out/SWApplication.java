package com.alrerix.clogic.out;

import android.app.Application;

/**
 * The game's application registers its channel on sdkDispatcher in onCreate.
 */
public class SWApplication extends Application {
    protected final SdkDispatcher sdkDispatcher = SdkDispatcher.getInstance();
}

package com.quavito.template;

import android.content.Context;

import com.alrerix.clogic.out.SWApplication;

public class QuaviToApplication extends SWApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Maps channel key "ldmnq" to the adapter by class name. Keep the string in step if
        // QuaviToSdk moves or is renamed.
        sdkDispatcher.registerChannel("ldmnq", "com.quavito.template.QuaviToSdk");
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

}

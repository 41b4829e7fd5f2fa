/*
 * Opens the platform login view on the given activity; results go to LoginCallbackAdapter, which
 * reads this runnable's sdk and activity fields.
 */
package com.quavito.template;

import android.app.Activity;

import com.ld.sdk.LdSdkManger;

class ShowLoginRunnable implements Runnable {

    final QuaviToSdk sdk;
    final Activity activity;

    ShowLoginRunnable(QuaviToSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void run() {
        LdSdkManger.getInstance().showLoginView(activity, new LoginCallbackAdapter(this));
    }
}

/*
 * Runnable that QuaviToSdk.exit posts to the UI thread. It shows the LD exit view for the activity
 * and routes the user's choice to ExitCallback.
 */
package com.quavito.template;

import android.app.Activity;

import com.ld.sdk.LdSdkManger;

class ExitViewTask implements Runnable {

    final QuaviToSdk sdk;
    final Activity activity;

    ExitViewTask(QuaviToSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void run() {
        LdSdkManger.getInstance().showExitView(activity, new ExitCallback(this));
    }

}

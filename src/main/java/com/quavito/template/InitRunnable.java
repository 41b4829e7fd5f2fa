package com.quavito.template;

import android.app.Activity;

import com.ld.sdk.LdInfo;
import com.ld.sdk.LdSdkManger;
import com.alrerix.quavito.util.ConfigUtils;

class InitRunnable implements Runnable {
    final QuaviToSdk sdk;
    final Activity activity;

    InitRunnable(QuaviToSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void run() {
        LdInfo ldInfo = new LdInfo();
        // SDK identifiers are read through ConfigUtils under these keys. Renaming a key here
        // needs the same change where the values are declared.
        ldInfo.gameId = ConfigUtils.getString(activity, "GAME_ID");
        ldInfo.channel = ConfigUtils.getString(activity, "CHANNEL_ID");
        ldInfo.sunChannel = ConfigUtils.getString(activity, "SUN_CHANNEL_ID");
        ldInfo.appSecret = ConfigUtils.getString(activity, "SW_LD_APP_SECRET");
        // Init result is handled by InitResultCallback, which reports back through this runnable's
        // sdk.
        LdSdkManger.getInstance().init(activity, ldInfo, new InitResultCallback(this));
    }
}

/*
 * Delayed Runnable that SWStarterActivity.onCreate posts on the main looper. After 1500 ms it logs
 * and calls afterSplash.
 */
package com.quavito.template;

import android.util.Log;

class SplashEndTask implements Runnable {

    private final SWStarterActivity activity;

    SplashEndTask(SWStarterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("xqx-test", "postDelayed: 闪屏展示结束");
        this.activity.afterSplash();
    }

}

/*
 * Completes an acceptance by storing the HadShowInfoAgree flag, passing the needPermission choice
 * to SWOutSdk, and only then calling toGame, so the SDK setting is in place before the game
 * starts.
 */
package com.quavito.template;

import com.alrerix.cbase.SWOutSdk;
import com.alrerix.quavito.util.SpUtils;

class AgreeAcceptRunnable implements Runnable {

    final SWStarterActivity starterActivity;
    final boolean needPermission;

    AgreeAcceptRunnable(SWStarterActivity starterActivity, boolean needPermission) {
        this.starterActivity = starterActivity;
        this.needPermission = needPermission;
    }

    @Override
    public void run() {
        SpUtils.putBoolean(starterActivity.getApplicationContext(), "HadShowInfoAgree", true);
        SWOutSdk.getInstance().setNeedRequirePermission(needPermission);
        starterActivity.toGame();
    }
}

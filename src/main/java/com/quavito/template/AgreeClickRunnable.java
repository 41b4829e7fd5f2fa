/*
 * Does the same steps as AgreeAcceptRunnable, but reads the activity and permission choice through
 * the AgreeClickListener that created it: set the HadShowInfoAgree flag, pass needPermission to
 * SWOutSdk, then call toGame.
 */
package com.quavito.template;

import com.alrerix.cbase.SWOutSdk;
import com.alrerix.quavito.util.SpUtils;

class AgreeClickRunnable implements Runnable {

    final AgreeClickListener outer;

    AgreeClickRunnable(AgreeClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        SpUtils.putBoolean(outer.starterActivity.getApplicationContext(), "HadShowInfoAgree", true);
        SWOutSdk.getInstance().setNeedRequirePermission(outer.needPermission);
        outer.starterActivity.toGame();
    }
}

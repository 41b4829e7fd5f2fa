/*
 * Relays the result of LdSdkManger initialization to the SDK's initCallback. On success it calls
 * onPositive with no bundle; on failure it logs the message and calls onNegative with that message
 * stored under ICallback.REASON.
 */
package com.quavito.template;

import android.os.Bundle;

import com.ld.sdk.account.api.InitCallBack;
import com.alrerix.clogic.out.ICallback;

class InitResultCallback implements InitCallBack {

    final InitRunnable outer;

    InitResultCallback(InitRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess() {
        // Notifies initCallback with null before logging.
        outer.sdk.initCallback.onPositive(null);
        outer.sdk.printStr("初始化成功");
    }

    @Override
    public void onFail(String s) {
        outer.sdk.printStr("demo:初始化返回--s: " + s);
        // The failure text is the only data passed on, and receivers read it through the REASON
        // key.
        Bundle bundle = new Bundle();
        bundle.putString(ICallback.REASON, s);
        outer.sdk.initCallback.onNegative(bundle);
    }
}

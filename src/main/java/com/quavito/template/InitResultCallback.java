package com.quavito.template;

import com.ld.sdk.account.api.InitCallBack;

class InitResultCallback implements InitCallBack {

    final InitRunnable outer;

    InitResultCallback(InitRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess() {
        // Notifies initCallback with null before logging. A failure is only logged, and
        // initCallback is not called.
        outer.sdk.initCallback.onPositive(null);
        outer.sdk.printStr("初始化成功");
    }

    @Override
    public void onFail(String s) {
        String result = "demo:初始化返回--s: " + s;
        outer.sdk.printStr(result);
    }
}

/*
 * Receives the result of the LD exit view shown by ExitViewTask. State 0 releases the LD SDK for
 * the owner's activity and then passes that activity to SdkExitHelper.exit.
 */
package com.quavito.template;

import com.ld.sdk.LdSdkManger;
import com.ld.sdk.account.api.ExitCallBack;
import com.alrerix.quavito.util.SdkExitHelper;

class ExitCallback implements ExitCallBack {

    final ExitViewTask owner;

    ExitCallback(ExitViewTask owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish(int state, String desc) {
        //state==0 退出游戏
        if (state == 0) {
            // 完全退出SDK
            LdSdkManger.getInstance().DoRelease(owner.activity);
            SdkExitHelper.exit(owner.activity);
        }
    }

}

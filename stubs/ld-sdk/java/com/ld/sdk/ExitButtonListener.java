/*
 * Stand-in for the LD platform SDK (sign-in and billing), which no package registry serves: only
 * the members this project calls. See stubs/README.md.
 */
package com.ld.sdk;

import android.content.DialogInterface;

import com.ld.sdk.account.api.ExitCallBack;

class ExitButtonListener implements DialogInterface.OnClickListener {
    final ExitCallBack callBack;
    final int state;

    ExitButtonListener(ExitCallBack callBack, int state) {
        this.callBack = callBack;
        this.state = state;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callBack.onFinish(state, state == 0 ? "exit" : "cancel");
    }
}

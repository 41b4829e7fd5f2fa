/*
 * Callback for the real-name query that starts when the exit button is clicked; both the success
 * bundle and the failure are received without any handling.
 */
package com.quavito.template;

import android.os.Bundle;

import com.alrerix.sdk.callback.SWCallback;
import com.alrerix.sdk.entity.SWError;

/**
 * 查询实名信息回调
 */
class RealNameCallback implements SWCallback<Bundle> {

    final ExitClickListener outer;

    RealNameCallback(ExitClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Bundle bundle) {
    }

    @Override
    public void onFail(SWError swError) {
    }

}

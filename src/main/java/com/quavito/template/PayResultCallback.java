/*
 * Receives the result of SWOutSdk.pay for PayClickListener; both success and failure are accepted
 * without any action or message.
 */
package com.quavito.template;

import com.alrerix.sdk.callback.SWCallback;
import com.alrerix.sdk.entity.SWError;

/**
 * 支付结果回调
 */
class PayResultCallback implements SWCallback<Void> {

    final PayClickListener outer;

    PayResultCallback(PayClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Void v) {
    }

    @Override
    public void onFail(SWError swError) {
    }
}

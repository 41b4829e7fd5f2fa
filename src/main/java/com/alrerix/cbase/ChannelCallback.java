package com.alrerix.cbase;

import android.os.Bundle;

import com.alrerix.clogic.out.ICallback;
import com.alrerix.sdk.callback.SWCallback;
import com.alrerix.sdk.entity.SWError;

/**
 * Turns a channel's answer into the game's: onPositive to onSuccess, onNegative to onFail with an
 * SWError carrying the reason.
 */
class ChannelCallback<T> implements ICallback<T> {
    final SWCallback<? super T> callback;

    ChannelCallback(SWCallback<? super T> callback) {
        this.callback = callback;
    }

    @Override
    public void onPositive(T result) {
        callback.onSuccess(result);
    }

    @Override
    public void onNegative(Bundle bundle) {
        callback.onFail(new SWError(bundle.getString(REASON)));
    }
}

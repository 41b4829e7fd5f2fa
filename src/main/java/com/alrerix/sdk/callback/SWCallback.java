package com.alrerix.sdk.callback;

import com.alrerix.sdk.entity.SWError;

/**
 * The game's callback for an SWOutSdk call.
 */
public interface SWCallback<T> {
    void onSuccess(T result);

    void onFail(SWError error);
}

package com.alrerix.quavito.net;

import android.os.Bundle;

import com.alrerix.clogic.out.ICallback;

/**
 * Hands a fusion server answer to its callback on the main thread: the body, or the reason it
 * failed.
 */
class AnswerTask implements Runnable {
    final ICallback<String> callback;
    final String body;
    final String reason;

    AnswerTask(ICallback<String> callback, String body, String reason) {
        this.callback = callback;
        this.body = body;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (reason == null) {
            callback.onPositive(body);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(ICallback.REASON, reason);
            callback.onNegative(bundle);
        }
    }
}

/*
 * Result of a logout started by LogoutClickListener. It reaches the activity through the
 * listener's owner field, and on success toasts and restarts login on that activity.
 */
package com.quavito.template;

import android.widget.Toast;

import com.alrerix.sdk.callback.SWCallback;
import com.alrerix.sdk.entity.SWError;

class LogoutResultCallback implements SWCallback<Void> {
    final LogoutClickListener owner;

    LogoutResultCallback(LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Void unused) {
        Toast.makeText(owner.owner, "退出登录成功", Toast.LENGTH_SHORT).show();
        owner.owner.login(owner.owner);
    }

    @Override
    public void onFail(SWError mrError) {

    }
}

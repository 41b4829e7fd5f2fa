/*
 * Logout listener registered through setLogoutListener in MainActivity.initSdk. A successful
 * logout toasts and immediately opens the login flow again. A failure only toasts the SDK's
 * message.
 */
package com.quavito.template;

import android.widget.Toast;

import com.alrerix.sdk.callback.SWCallback;
import com.alrerix.sdk.entity.SWError;

class LogoutCallback implements SWCallback<Void> {
    final MainActivity owner;

    LogoutCallback(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Void unused) {
        Toast.makeText(owner, "退出登录回调成功", Toast.LENGTH_SHORT).show();
        owner.login(owner);
    }

    @Override
    public void onFail(SWError mrError) {
        Toast.makeText(owner, mrError.getMsg(), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Adapts the login view's callbacks to the SDK state. A successful login stores the platform uid
 * in ldUid and forwards it for validation. A failed login and a logout both notify
 * swLogoutCallback when one is set.
 */
package com.quavito.template;

import com.ld.sdk.account.api.LoginCallBack;
import com.alrerix.quavito.util.SdkExitHelper;

class LoginCallbackAdapter implements LoginCallBack {
    final ShowLoginRunnable outer;

    LoginCallbackAdapter(ShowLoginRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void loginSuccess(String uid, String timestamp, String sign) {
        String result = "demo:登录返回--\nuid: "
                + uid
                + "\ntimestamp:"
                + timestamp
                + "\nsign:"
                + sign;

        outer.sdk.ldUid = uid;
        // Arguments are passed as uid, sign, timestamp, which is not the order the callback
        // received them in.
        outer.sdk.validateLogin(outer.activity, uid, sign, timestamp);

        outer.sdk.printStr(result);
    }

    @Override
    public void loginFail(String desc) {
        // The null check lets a login failure arrive before any logout callback has been
        // registered.
        if (outer.sdk.swLogoutCallback != null) {
            outer.sdk.swLogoutCallback.onPositive(null);
        }
    }

    @Override
    public void loginLogout() {
        outer.sdk.printStr("loginLogout. " + Thread.currentThread().getName());

        if (outer.sdk.swLogoutCallback != null) {
            outer.sdk.swLogoutCallback.onPositive(null);
        }
    }

    @Override
    public void accountCancellation() {
        //账户已注销
    }

    @Override
    public void exitGame() {
        // An exit request from the login view closes the app through SdkExitHelper, using the
        // view's activity.
        SdkExitHelper.exit(outer.activity);
    }
}

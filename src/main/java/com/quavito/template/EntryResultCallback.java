/*
 * Role-entry result callback that only logs the code and description through printStr, with no
 * further action on success or failure.
 */
package com.quavito.template;

import com.ld.sdk.account.api.EntryCallback;

class EntryResultCallback implements EntryCallback {

    final QuaviToSdk sdk;

    EntryResultCallback(QuaviToSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void callback(int code, String desc) {
        sdk.printStr("登录角色, code(" + code + ") desc:" + desc);
    }
}

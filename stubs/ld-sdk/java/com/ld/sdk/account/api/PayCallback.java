/*
 * Stand-in for the LD platform SDK (sign-in and billing), which no package registry serves: only
 * the members this project calls. See stubs/README.md.
 */
package com.ld.sdk.account.api;

public interface PayCallback {
    void paySuccess(String uid, String billno, String timestamp);

    void payFail(String desc);

    void payCancel();
}

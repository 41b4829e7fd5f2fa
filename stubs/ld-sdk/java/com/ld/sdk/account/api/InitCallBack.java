/*
 * Stand-in for the LD platform SDK (sign-in and billing), which no package registry serves: only
 * the members this project calls. See stubs/README.md.
 */
package com.ld.sdk.account.api;

public interface InitCallBack {
    void onSuccess();

    void onFail(String reason);
}

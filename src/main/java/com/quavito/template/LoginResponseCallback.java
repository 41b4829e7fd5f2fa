/*
 * Handles the login validation response. The JSON is parsed into an SWUser, its user id is stored
 * in sdk.rid, and the user is passed to swLoginCallback; a failure passes the bundle straight
 * through.
 */
package com.quavito.template;

import android.os.Bundle;

import com.alrerix.clogic.out.ICallback;
import com.alrerix.clogic.out.SWUser;
import com.alrerix.quavito.json.JsonHelper;

class LoginResponseCallback implements ICallback<String> {

    final QuaviToSdk sdk;

    LoginResponseCallback(QuaviToSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onPositive(String response) {
        SWUser bOkUser = JsonHelper.parser.fromJson(response, SWUser.class);

        // rid is set before the callback runs, so listeners already see it filled.
        sdk.rid = bOkUser.getUserId();

        sdk.swLoginCallback.onPositive(bOkUser);
    }

    @Override
    public void onNegative(Bundle bundle) {
        sdk.swLoginCallback.onNegative(bundle);
    }

}

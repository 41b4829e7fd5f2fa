package com.alrerix.quavito.login;

import android.content.Context;

import com.alrerix.quavito.net.BaseRequest;

/**
 * The second login: the fusion server validates the LD platform's uid and token.
 */
public class ValidateLoginRequest extends BaseRequest {
    final String uid;
    final String token;
    final String timestamp;

    public ValidateLoginRequest(Context context, String uid, String token, String timestamp) {
        super(context, "login/validate");
        this.uid = uid;
        this.token = token;
        this.timestamp = timestamp;
    }
}

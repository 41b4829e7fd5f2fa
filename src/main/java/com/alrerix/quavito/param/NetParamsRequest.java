package com.alrerix.quavito.param;

import android.content.Context;

import com.alrerix.quavito.net.BaseRequest;

/**
 * Asks the fusion server for the pay parameters of the native pay path.
 */
public class NetParamsRequest extends BaseRequest {
    public NetParamsRequest(Context context) {
        super(context, "pay/params");
    }
}

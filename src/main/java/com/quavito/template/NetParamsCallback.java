/*
 * Chooses the payment screen from the network parameters response. The JSON is parsed into
 * NetParamsData. A nativePay value of "1" opens the native payment activity. Any other value opens
 * the web activity of type TYPE_PAY, with the login, user-center and pay-center URLs in a bundle.
 */
package com.quavito.template;

import android.app.Activity;
import android.os.Bundle;

import com.alrerix.clogic.in.sdknet.SdkNetActivity;
import com.alrerix.clogic.in.task.SWPxxActivity;
import com.alrerix.clogic.out.ICallback;
import com.alrerix.quavito.json.JsonHelper;
import com.alrerix.quavito.net.NetParamsData;

class NetParamsCallback implements ICallback<String> {

    final QuaviToSdk sdk;
    final Activity activity;

    NetParamsCallback(QuaviToSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void onPositive(String response) {
        NetParamsData netParamsReturnData = JsonHelper.parser.fromJson(response, NetParamsData.class);

        // A null parse result opens no screen at all.
        if (netParamsReturnData != null) {
            String nativePay = netParamsReturnData.getNativePay();
            //"1"表示原生支付，其他表示web支付
            if ("1".equals(nativePay)) {
                SWPxxActivity.start(activity);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("LoginUrl", netParamsReturnData.getLoginUrl());
                bundle.putString("UserCenterUrl", netParamsReturnData.getUserCenterUrl());
                bundle.putString("PayCenterUrl", netParamsReturnData.getPayCenterUrl());

                SdkNetActivity.start(activity, SdkNetActivity.TYPE_PAY, bundle);
            }
        }
    }


    /**
     * A failed request is ignored, so no payment screen opens.
     */
    @Override
    public void onNegative(Bundle bundle) {
    }
}

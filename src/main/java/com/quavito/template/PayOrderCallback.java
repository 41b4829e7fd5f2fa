/*
 * Routes a created order to a payment path. The JSON response is parsed into PayOrderData. A pay
 * type of 1 goes to sdk.toOriPay with the original request, and any other type goes to
 * templateSdkPay together with the order data.
 */
package com.quavito.template;

import android.app.Activity;
import android.os.Bundle;

import com.alrerix.clogic.out.ICallback;
import com.alrerix.clogic.out.SWPay;
import com.alrerix.quavito.json.JsonHelper;
import com.alrerix.quavito.order.PayOrderData;

class PayOrderCallback implements ICallback<String> {
    final QuaviToSdk sdk;
    final Activity activity;
    final SWPay pay;

    PayOrderCallback(QuaviToSdk sdk, Activity activity, SWPay pay) {
        this.sdk = sdk;
        this.activity = activity;
        this.pay = pay;
    }

    @Override
    public void onPositive(String response) {
        PayOrderData swResponseOrderData = JsonHelper.parser.fromJson(response, PayOrderData.class);

        if (swResponseOrderData.getPayType() == 1) {
            sdk.toOriPay(activity, pay);
        } else {
            sdk.templateSdkPay(activity, pay, swResponseOrderData);
        }
    }


    /**
     * An order failure is ignored, so no payment path starts.
     */
    @Override
    public void onNegative(Bundle bundle) {
    }
}

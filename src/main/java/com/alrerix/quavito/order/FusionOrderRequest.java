package com.alrerix.quavito.order;

import android.content.Context;

import com.alrerix.clogic.out.SWPay;
import com.alrerix.quavito.net.BaseRequest;

/**
 * Asks the fusion server for a new order for the user's payment.
 */
public class FusionOrderRequest extends BaseRequest {
    final String userId;
    final SWPay pay;
    final String extra;

    public FusionOrderRequest(Context context, String userId, SWPay pay, String extra) {
        super(context, "order/create");
        this.userId = userId;
        this.pay = pay;
        this.extra = extra;
    }
}

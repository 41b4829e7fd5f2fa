/*
 * Opens the platform charge view for an order. It fills an LdPayInfo from the order data and the
 * game's pay request, then shows the view, with PayResultListener receiving the outcome. The
 * amount comes from priceToCent on the order price, and the product text prefers the request's
 * description over the order's product name.
 */
package com.quavito.template;

import android.app.Activity;
import android.text.TextUtils;

import com.ld.sdk.LdPayInfo;
import com.ld.sdk.LdSdkManger;
import com.alrerix.clogic.out.SWPay;
import com.alrerix.quavito.order.PayOrderData;

class PayRunnable implements Runnable {

    final QuaviToSdk sdk;
    final PayOrderData orderData;
    final SWPay pay;
    final Activity activity;

    PayRunnable(QuaviToSdk sdk, PayOrderData orderData, SWPay pay, Activity activity) {
        this.sdk = sdk;
        this.orderData = orderData;
        this.pay = pay;
        this.activity = activity;
    }

    @Override
    public void run() {

        LdPayInfo ldPayInfo = new LdPayInfo();
        ldPayInfo.orderId = orderData.getOrderId();
        ldPayInfo.amount = sdk.priceToCent(orderData.getPrice()) + "";
        ldPayInfo.productId = "12";
        String productname = orderData.getProductName();
        String productDesc = pay.getProductDesc();
        sdk.printStr(pay.toString());
        // Name and description always get the same text. An empty or null productDesc falls back
        // to the order's product name; for example, desc "" and name "Gems" fill both fields with
        // "Gems".
        if (TextUtils.isEmpty(productDesc)) {
            ldPayInfo.productDesc = productname;
            sdk.printStr("商品名:" + productname);
            ldPayInfo.productName = productname;
        } else {
            ldPayInfo.productDesc = productDesc;
            sdk.printStr("商品描述:" + productDesc);
            ldPayInfo.productName = productDesc;
        }
        // Role and server fields are copied from the game's pay request, not from the order.
        ldPayInfo.roleId =  pay.getRoleId();
        ldPayInfo.roleName =  pay.getRoleName();
        ldPayInfo.serverId =  pay.getServerId();
        ldPayInfo.serverName =  pay.getServerName();
        LdSdkManger.getInstance().showChargeView(activity, ldPayInfo, new PayResultListener(this));
    }
}

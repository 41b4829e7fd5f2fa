/*
 * Reports the outcome of the platform charge view by logging through printStr. Success logs the
 * callback's uid, the stored ldUid and the bill number; failure logs its description; cancellation
 * logs a notice.
 */
package com.quavito.template;

import com.ld.sdk.account.api.PayCallback;

class PayResultListener implements PayCallback {

    final PayRunnable outer;

    PayResultListener(PayRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void paySuccess(String uid, String billno, String timestamp) {
        // ldUid is the value LoginCallbackAdapter stored at login, shown next to the uid that the
        // payment reports.
        String result = String.format("支付成功 uid = %s ：平台的用户ID  = %s   billno：订单号 = %s ",
                uid,
                outer.sdk.ldUid,
                billno);
        outer.sdk.printStr(result);
    }

    @Override
    public void payFail(String desc) {
        outer.sdk.printStr("支付失败， desc = " + desc);
    }

    @Override
    public void payCancel() {
        outer.sdk.printStr("用户取消支付");
    }
}

package com.alrerix.quavito.util;

import com.alrerix.clogic.out.SWPay;

/**
 * The order of the latest native payment, for the native pay screen.
 */
public final class PayInfoHolder {
    private static final PayInfoHolder instance = new PayInfoHolder();

    private SWPay payInfo;

    public static PayInfoHolder getInstance() {
        return instance;
    }

    public void savePayInfo(SWPay payInfo) {
        this.payInfo = payInfo;
    }

    public SWPay getPayInfo() {
        return payInfo;
    }
}

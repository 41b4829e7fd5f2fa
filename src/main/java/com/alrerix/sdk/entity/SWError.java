/*
 * Carries a failure message to SWCallback.onFail; ChannelCallback fills it from REASON.
 */
package com.alrerix.sdk.entity;

public class SWError {
    private final String msg;

    public SWError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

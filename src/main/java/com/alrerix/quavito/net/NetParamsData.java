package com.alrerix.quavito.net;

/**
 * The fusion server's pay parameters: nativePay "1" for the native pay screen, else the web pages.
 */
public class NetParamsData {
    private String nativePay;
    private String loginUrl;
    private String userCenterUrl;
    private String payCenterUrl;

    public String getNativePay() {
        return nativePay;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getUserCenterUrl() {
        return userCenterUrl;
    }

    public String getPayCenterUrl() {
        return payCenterUrl;
    }
}

package com.alrerix.sdk.entity.response;

/**
 * The validated login that SWOutSdk.login answers: the fusion server's user id, its time, sign and
 * the user's age.
 */
public class ResponseLoginData {
    private String uid;
    private String time;
    private String vsign;
    private int age;

    public String getUid() {
        return uid;
    }

    public String getTime() {
        return time;
    }

    public String getVsign() {
        return vsign;
    }

    public int getAge() {
        return age;
    }
}

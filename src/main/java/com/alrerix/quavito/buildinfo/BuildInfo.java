/*
 * Compile-time build constants: the app version, a release build type with debug off, and the
 * analytics library's package name and version.
 */
package com.alrerix.quavito.buildinfo;

public final class BuildInfo {
    public static final String analyticsPackage = "com.sensorsdata.analytics.android.sdk";
    public static final String analyticsVersion = "3.5.2";
    public static final String appVersion = "6.7.2";
    public static final String buildType = "release";
    public static final boolean debug = false;
}

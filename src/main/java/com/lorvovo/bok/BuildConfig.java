package com.lorvovo.bok;

public final class BuildConfig {
    public static final boolean debuggable = Boolean.parseBoolean("true");
    public static final String buildType = "debug";
    public static final String packageName = "com.lorvovo.bok";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
    public static final String flavor = "";
}

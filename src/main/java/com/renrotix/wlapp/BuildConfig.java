package com.renrotix.wlapp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.renrotix.lockton";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "lockton";
    public static final int VERSION_CODE = 19;
    public static final String VERSION_NAME = "1.14";
}

package com.prisanex.exquisite;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final Boolean ENVIRONMENT = true;
    public static final String APPLICATION_ID = "com.duotai.tutubz";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "ApkBuild";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.1";
    //自定义
    public static final String APP_NAME = "多态兔兔";
    public static final String COMPANY = "示例公司";
}

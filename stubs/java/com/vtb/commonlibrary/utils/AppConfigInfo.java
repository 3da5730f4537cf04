// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the app's details, set by the app.
package com.vtb.commonlibrary.utils;

public class AppConfigInfo {
    public static String APPLICATION_ID;
    public static String APP_COMPANY;
    public static boolean APP_DEBUG;
    public static String APP_NAME;
    public static String CHANNEL;
    public static int VERSION_CODE;
    public static String VERSION;
    public static int app_icon;
}

package com.orange.org_player_new_alone86886gg;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.orange.org_player_new_alone472718gg";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1011223;
    public static final String VERSION_NAME = "1.01.1223";
    public static final java.lang.String gameId = "472718";
    public static final java.lang.String channelId  = "739209";
    public static final java.lang.String ditchSort = "739209";

    public static final java.lang.String appName  =   "宠妃进化法则";

    public static final java.lang.String payKey = "YOUR_PLAY_LICENSE_KEY";
    public static final boolean LOG_DEBUG = true;


    public static final java.lang.String googleAppID  =  "YOUR_ADMOB_APP_ID";
    public static final java.lang.String googleAdID  =  "YOUR_ADMOB_AD_UNIT_ID";

}

/*
 * Sets up process-wide state when the app starts: the statistics agent first, then a fresh User,
 * the configuration URL, an SDKParameter, and the Facebook and Mobile Ads SDKs. Other classes read
 * these public static fields. A static activity list lets exit() finish every open screen before
 * it ends the process.
 */
package com.orange.player;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.orange.player.user.User;

import java.util.ArrayList;
import java.util.List;

import main.opalyer.business.sdk.SDKParameter;
import main.opalyer.rbrs.utils.OrgConfigPath;
import main.opalyer.root.statistics.TCAgentData;

public class MyApplication extends Application {

    public static User appInfo;
    public static Context AppContext = null;
    public static String ssoid = "";
    public SDKParameter parameter;
    public static final boolean facebookAvailable=true;

    String configUrl = "https://api.game-platform.example/m/cfg.php?device=android";

    @Override
    public void onCreate() {
        super.onCreate();
        TCAgentData.init(this);
        init();

    }

    public void init() {
        appInfo = new User();
        // SplashModel.getCfgInfo requests this URL to load every other endpoint path, so it has to
        // be set before that call.
        OrgConfigPath.orgBaseUrl = configUrl;
        parameter = new SDKParameter();

        parameter.appSecret ="";

        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


    }

    //退出
    public static List<Activity> allActivities = new ArrayList<Activity>();

    /**
     * Skips null entries and activities that are already finishing, then calls System.exit(0),
     * which ends the process even if some activity was never added to the list.
     */
    public void exit() {
        for (final Activity activity : allActivities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        System.exit(0);
    }
}

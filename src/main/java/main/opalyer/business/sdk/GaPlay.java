/*
 * Lazily creates one shared instance; getInstance is synchronized so that concurrent first calls
 * agree. The first purchase creates an IabHelper keyed by BuildConfig.payKey, which later
 * purchases reuse.
 */
package main.opalyer.business.sdk;

import android.app.Activity;

import com.android.vending.billing.IabHelper;
import com.orange.org_player_new_alone86886gg.BuildConfig;

/**
 * Google Play支付
 */
public class GaPlay {
    private static final int RC_REQUEST = 10001;
    private static GaPlay instance;
    private IabHelper mHelper;

    public static synchronized GaPlay getInstance() {
        if (instance == null) {
            instance = new GaPlay();
        }
        return instance;
    }

    /**
     * 首次购买前为null
     */
    public IabHelper getHelper() {
        return mHelper;
    }

    /**
     * 打开商店购买界面，结果经onActivityResult交给mHelper
     */
    public void buy(Activity activity, String sku, String orderId, IabHelper.OnIabPurchaseFinishedListener listener) {
        if (mHelper == null) {
            // Built from the application context so the helper does not hold on to the first
            // buying activity once it is gone.
            mHelper = new IabHelper(activity.getApplicationContext(), BuildConfig.payKey);
        }
        mHelper.launchPurchaseFlow(activity, sku, RC_REQUEST, listener, orderId);
    }
}

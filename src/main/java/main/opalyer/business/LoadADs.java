/*
 * Wraps one interstitial ad built on MyApplication.AppContext. showAD posts a load request to the
 * UI thread, and the listener shows the ad as soon as loading finishes. Each showAD call therefore
 * leads to a display only if that load succeeds.
 */
package main.opalyer.business;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.orange.player.MyApplication;

public class LoadADs {
    private InterstitialAd mInterstitialAd;

    public LoadADs() {
        init();
    }

    private void init() {
        mInterstitialAd = new InterstitialAd(MyApplication.AppContext);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
            @Override
            public void onAdClosed() {

            }
        });
    }

    public void showAD() {
        ((Activity) MyApplication.AppContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestNewInterstitial();

            }
        });

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

    }
}

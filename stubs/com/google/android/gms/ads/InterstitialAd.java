/*
 * Stand-in for Google Mobile Ads' interstitial: loadAd reports loaded at once, and show counts the
 * ads shown instead of drawing one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public static int shownCount = 0;
    private AdListener adListener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shownCount++;
        }
    }
}

/*
 * Stand-in for Google Mobile Ads' ad listener: callbacks an app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}

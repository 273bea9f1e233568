// Stand-in for the ad network's SDK: it serves no ad and contacts nothing.
package com.facebook.ads;

import android.content.Context;

/** An interstitial that never loads: isAdLoaded answers false and show shows nothing. */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public Ad.LoadConfigBuilder buildLoadAdConfig() {
        return new Ad.LoadConfigBuilder();
    }

    public void loadAd(Ad.LoadAdConfig config) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}

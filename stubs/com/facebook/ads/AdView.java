// Stand-in for the ad network's SDK: it serves no ad and contacts nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view: loadAd loads nothing. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public Ad.LoadConfigBuilder buildLoadAdConfig() {
        return new Ad.LoadConfigBuilder();
    }

    public void loadAd(Ad.LoadAdConfig config) {
    }
}

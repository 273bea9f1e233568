// Stand-in for the ad network's SDK: it serves no ad and contacts nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}

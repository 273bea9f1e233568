// Stand-in for the ad network's SDK: it serves no ad and contacts nothing.
package com.facebook.ads;

public class AdSettings {
    public static void setTestMode(boolean testMode) {
    }
}

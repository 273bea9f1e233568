// Stand-in for the ad network's SDK: it serves no ad and contacts nothing.
package com.facebook.ads;

public interface Ad {
    class LoadAdConfig {
    }

    /** Builds the load configuration; the stand-in keeps no listener, since it never loads an ad. */
    class LoadConfigBuilder {
        public LoadConfigBuilder withAdListener(AdListener listener) {
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig();
        }
    }
}

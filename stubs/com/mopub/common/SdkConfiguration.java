// Stand-in for the MoPub ad SDK's start-up settings (an outside ad service that can't be had here);
// the stand-in SDK needs none of them, so they are not kept.
package com.mopub.common;

public class SdkConfiguration {

    public static class Builder {

        /**
         * The id is dropped here; the SDK keeps it.
         */
        public Builder(String adUnitId) {
        }

        public Builder withLegitimateInterestAllowed(boolean allowed) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}

// Stand-in for the Google Mobile Ads SDK (no served version has this API): loads always fail as offline.
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * A load request. Offline nothing is sent, so the options are accepted and not kept.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder setHttpTimeoutMillis(int millis) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for the channel's ad SDK: where a plain interstitial is placed.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {
    final String posId;

    InterstitialAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(posId);
        }
    }
}

// Stand-in for the channel's ad SDK: why a plain interstitial failed to load.
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {
    public VivoAdError(com.vivo.mobilead.unified.base.VivoAdError error) {
        super(error.code, error.msg);
    }
}

// Stand-in for the channel's ad SDK: its manager, to be initialised before any ad loads.
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private String mediaId;

    public static VivoAdManager getInstance() {
        return instance;
    }

    /**
     * Stores the id only; the application argument is ignored, unlike the real SDK.
     */
    public void init(Application application, String mediaId) {
        this.mediaId = mediaId;
    }

    public boolean isInit() {
        return mediaId != null;
    }
}

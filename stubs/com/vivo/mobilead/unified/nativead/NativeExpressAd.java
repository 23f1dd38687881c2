// Stand-in for the channel's ad SDK: loads a native express ad, served as a placeholder view.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

public class NativeExpressAd {
    public interface Listener {
        void onAdReady(VivoNativeExpressView view);

        void onAdFailed(VivoAdError error);

        void onAdShow(VivoNativeExpressView view);

        void onAdClose(VivoNativeExpressView view);
    }

    /**
     * The listener is called at once, inside load, not later after a network fetch as in the real
     * SDK.
     */
    public static void load(Context context, String posId, Listener listener) {
        if (!VivoAdManager.getInstance().isInit())
            listener.onAdFailed(new VivoAdError(1, "ad sdk not initialised"));
        else if (TextUtils.isEmpty(posId))
            listener.onAdFailed(new VivoAdError(2, "empty position id"));
        else
            listener.onAdReady(new VivoNativeExpressView(context, listener));
    }
}

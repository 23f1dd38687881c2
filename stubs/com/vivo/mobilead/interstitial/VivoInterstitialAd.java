// Stand-in for the channel's ad SDK: a plain interstitial, served as the placeholder ad over the activity.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.nativead.NativeExpressAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 * This stub never calls IAdListener.onAdClick, whereas the real SDK reports ad clicks through it.
 */
public class VivoInterstitialAd implements NativeExpressAd.Listener {
    final Activity activity;
    final InterstitialAdParams params;
    final IAdListener listener;
    VivoNativeExpressView view;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        NativeExpressAd.load(activity, params.posId, this);
    }

    public void showAd() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onAdReady(VivoNativeExpressView view) {
        this.view = view;
        listener.onAdReady();
    }

    @Override
    public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError error) {
        listener.onAdFailed(new VivoAdError(error));
    }

    @Override
    public void onAdShow(VivoNativeExpressView view) {
        listener.onAdShow();
    }

    @Override
    public void onAdClose(VivoNativeExpressView view) {
        listener.onAdClosed();
    }
}

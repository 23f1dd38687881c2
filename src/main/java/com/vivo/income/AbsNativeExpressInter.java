/*
 * Loading and showing are split. loadAd only stores the ready view in mAdView. showAd adds that
 * view centred on the decor view and clears the reference, so each loaded ad is shown at most
 * once. isAdReady then reports false until the next successful load. The SDK callbacks for show,
 * close and failure are forwarded to three abstract hooks, so a subclass decides what happens
 * after each.
 */
package com.vivo.income;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.NativeExpressAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import gamelib.util.IvbUtil;

/** An interstitial made of the ad SDK's native express ad, centred over the game. */
public abstract class AbsNativeExpressInter implements NativeExpressAd.Listener {
    protected Activity mActivity;
    protected String mPositionId;
    private VivoNativeExpressView mAdView;

    public AbsNativeExpressInter(Activity activity, String positionId) {
        mActivity = activity;
        mPositionId = positionId;
    }

    public boolean isAdReady() {
        // True between a successful load and the next showAd; a failed load leaves the previous
        // value in place.
        return mAdView != null;
    }

    public void loadAd() {
        NativeExpressAd.load(mActivity, mPositionId, this);
    }

    public void showAd() {
        // With nothing loaded this is a no-op, so callers can show without checking isAdReady
        // first.
        if (mAdView == null)
            return;
        IvbUtil.getDecorView(mActivity).addView(mAdView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Cleared right after attaching, so a second showAd does nothing until loadAd succeeds
        // again.
        mAdView = null;
    }

    @Override
    public void onAdReady(VivoNativeExpressView view) {
        mAdView = view;
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        // Passes the error's text; the stub builds it as the code, a space, then the message.
        onLoadFailed(error.toString());
    }

    @Override
    public void onAdShow(VivoNativeExpressView view) {
        onShow();
    }

    @Override
    public void onAdClose(VivoNativeExpressView view) {
        afterClosed();
    }

    protected abstract void onShow();

    protected abstract void afterClosed();

    protected abstract void onLoadFailed(String s);
}

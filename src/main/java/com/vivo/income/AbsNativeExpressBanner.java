/*
 * Loads a native express ad and hands the ready view to a BannerHolder, which owns its placement
 * and visibility. bannerTop is passed on to that holder unchanged. destroy and triggerView
 * delegate to the holder, and a close goes to afterClosed in the subclass. onAdFailed is not
 * implemented here, so every subclass must handle load failures itself.
 */
package com.vivo.income;

import android.app.Activity;

import com.piao.renyong.util.LogUtil;
import com.vivo.mobilead.unified.nativead.NativeExpressAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import gamelib.api.viewutils.BannerHolder;

/** A banner made of the ad SDK's native express ad, kept in a BannerHolder. */
public abstract class AbsNativeExpressBanner implements NativeExpressAd.Listener {
    protected Activity mActivity;
    protected String mPositionId;
    /**
     * Created in the constructor and owned by this object for its whole life; every view call goes
     * through it.
     */
    protected BannerHolder mHolder;

    public AbsNativeExpressBanner(Activity activity, String positionId, boolean bannerTop) {
        mActivity = activity;
        mPositionId = positionId;
        mHolder = new BannerHolder(activity, bannerTop);
    }

    public void loadAndShow() {
        NativeExpressAd.load(mActivity, mPositionId, this);
    }

    public void destroy() {
        mHolder.destroy();
    }

    public void triggerView(boolean hide) {
        // hide true hides the shown banner and false shows it again without reloading (see
        // bannerHolderShowsTriggersAndHides).
        mHolder.triggerView(hide);
    }

    @Override
    public void onAdReady(VivoNativeExpressView view) {
        mHolder.showBanner(view);
    }

    @Override
    public void onAdShow(VivoNativeExpressView view) {
        LogUtil.sendLog("banner", "show");
    }

    @Override
    public void onAdClose(VivoNativeExpressView view) {
        afterClosed();
    }

    protected abstract void afterClosed();
}

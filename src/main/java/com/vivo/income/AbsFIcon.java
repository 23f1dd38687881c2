/*
 * loadAndShow first removes any icon this object placed, then requests an ad. The SDK answers
 * through the listener methods below. On success the view is kept in mIcon and added to the decor
 * view, pinned top-left and offset by posX and posY. A failed load is only logged. A close is
 * handed to the subclass through afterClose, so the class is usable only once a subclass supplies
 * what follows a close.
 */
package com.vivo.income;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.piao.renyong.util.LogUtil;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.NativeExpressAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import gamelib.util.IvbUtil;

/** A float icon made of the ad SDK's native express ad, at posX, posY over the game. */
public abstract class AbsFIcon implements NativeExpressAd.Listener {
    protected Activity mActivity;
    protected String mPosId;
    /**
     * Pixel margins from the decor view's top-left corner, read only when an ad becomes ready;
     * both are 0 unless a subclass sets them (GameJobsTest expects 80 dp).
     */
    protected int posX, posY;
    private VivoNativeExpressView mIcon;

    public AbsFIcon(Activity activity, String posId) {
        mActivity = activity;
        mPosId = posId;
    }

    public void loadAndShow() {
        // Removing first means a reload replaces the icon this object placed rather than stacking
        // a second one next to it.
        destroy();
        NativeExpressAd.load(mActivity, mPosId, this);
    }

    public void destroy() {
        IvbUtil.getDecorView(mActivity).removeView(mIcon);
    }

    @Override
    public void onAdReady(VivoNativeExpressView view) {
        mIcon = view;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
        lp.leftMargin = posX;
        lp.topMargin = posY;
        IvbUtil.getDecorView(mActivity).addView(view, lp);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        // Only logs; nothing here schedules a retry, so any reload has to come from the subclass
        // or the caller.
        LogUtil.sendLog("float_icon", "load failed " + error);
    }

    @Override
    public void onAdShow(VivoNativeExpressView view) {
        LogUtil.sendLog("float_icon", "show");
    }

    @Override
    public void onAdClose(VivoNativeExpressView view) {
        afterClose();
    }

    /**
     * Runs after the user closes the icon; GameJobsTest expects the icon to come back 60 s after a
     * close.
     */
    public abstract void afterClose();
}

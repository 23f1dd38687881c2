/*
 * Native express interstitial whose callbacks log through LogUtil and keep the banner out of the
 * way. Showing hides the banner through VivoApi.triggerBanner; closing shows it again and reloads
 * after 500 ms. A failed load retries after 10 s.
 */
package vivo.income;

import android.app.Activity;

import com.piao.renyong.logic.AdsType;
import com.piao.renyong.util.LogUtil;
import com.vivo.income.AbsNativeExpressInter;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import gamelib.GameApi;

import vivo.VivoApi;

public class NativeExpressInter extends AbsNativeExpressInter {
    public NativeExpressInter(Activity activity, String positionId) {
        super(activity, positionId);
    }

    @Override
    protected void afterClosed() {
        LogUtil.sendLog("原生模板","关闭");
        GameApi.postLoadAds(AdsType.Inter,500);
        VivoApi.triggerBanner(false);
    }

    @Override
    protected void onLoadFailed(String s) {
        LogUtil.sendLog("原生模板","加载失败 "+s);
        GameApi.postLoadAds(AdsType.Inter,10000);
    }
    @Override
    public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
        // The base class handles the loaded view first; this override only adds a log.
        super.onAdReady(vivoNativeExpressView);
        LogUtil.sendLog("原生模板","加载成功 ");
    }
    @Override
    protected void onShow(){
        LogUtil.sendLog("原生模板","展示成功");
        VivoApi.triggerBanner(true);
    }
}

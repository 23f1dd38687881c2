/*
 * Implements the library's ad interface over the Vivo ad SDK, keeping its state in static fields
 * shared by every instance. adApiInitAdApp initialises VivoAdManager once per process. adApiInitAd
 * must follow with an activity: it creates the native interstitial, top banner, view holder and
 * floating icon that the other methods use, and schedules the first icon 5 s later. Readiness,
 * load and show calls route by AdsType, with Native always treated as Inter.
 */
package vivo.income;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.piao.renyong.logic.AdsType;
import com.vivo.income.ViewHolder;
import com.vivo.mobilead.manager.VivoAdManager;

import gamelib.GameApi;
import gamelib.api.IAdApi;

import vivo.VivoApi;

public class ImpAd implements IAdApi {
    public static final String Tag="vivo_ads_imp";
    private static Activity mActivity;

    private static NativeExpressInter neInter;
    private static NativeExpressBanner neBanner;

    public static ViewHolder mHolder;
    public static FIcon mFloat;
    public static boolean canShowBanner=true;
    /**
     * Static, so a second instance still skips re-initialisation.
     */
    static boolean once;
    @Override
    public void adApiInitAdApp(Application application) {
        if(once)
            return;
        once=true;
        Log.e(Tag,"adApiInitAdApp");
        VivoAdManager.getInstance().init(application,VivoApi.app_ads_id);
    }

    @Override
    public void adApiInitAd(Activity activity, int ads_ctr, boolean showBanner) {
        Log.e(Tag,"adApiInitAd ads_ctr "+ads_ctr+" type "+showBanner);
        ImpAd.mActivity =activity;
        neInter=new NativeExpressInter(mActivity,VivoApi.ads_native_inter_pos_id);
        neBanner=new NativeExpressBanner(activity,VivoApi.ads_native_banner_pos_id,true);
        mHolder=new ViewHolder(activity,false);
        mFloat=new FIcon(activity,VivoApi.ads_native_icon_pos_id);
        GameApi.postShowAdsWithDelay(AdsType.FIcon,5000);
    }

    @Override
    public boolean adApiCanShowAds(AdsType ads) {
        Log.e(Tag,"adApiInitAd type "+ads);
        // Native shares the interstitial slot, so it is answered by the Inter case.
        if(ads== AdsType.Native)
            ads= AdsType.Inter;
        switch (ads){
            case Native:
            case Inter:
                return neInter.isAdReady();
            case Banner:
                // Banner readiness is only this flag, since banners load when shown.
                return canShowBanner;
            case FIcon:
                return true;
        }
        // Any other type reports not ready.
        return false;
    }

    @Override
    public void adApiLoadAds(AdsType ads) {
        Log.e(Tag,"adApiLoadAds type "+ads);
        if(ads== AdsType.Native)
            ads= AdsType.Inter;
        // Only the interstitial is preloaded; banner and icon load inside loadAndShow.
        switch (ads){
            case Native:
            case Inter:
                neInter.loadAd();
                break;
        }
    }

    @Override
    public void adApiShowAds(AdsType ads) {
        Log.e(Tag,"adApiShowAds type "+ads);
        if(ads== AdsType.Native)
            ads= AdsType.Inter;
        switch (ads){
            case Native:
            case Inter:
                neInter.showAd();
                break;
            case Banner:
                neBanner.loadAndShow();
                break;
            case FIcon:
                mFloat.loadAndShow();
                break;
        }
    }

    @Override
    public void adApiDestroyAd() {
        Log.e(Tag,"adApiDestroyAd ");
        // A non-null mFloat means adApiInitAd ran, which also created mHolder and neBanner, so one
        // check covers all three.
        if(mFloat!=null) {
            mFloat.destroy();
            mHolder.destroy();
            neBanner.destroy();
        }
    }

    @Override
    public void adApiShowCenter() {
        Log.e(Tag,"adApiShowCenter ");
        GameApi.postShowNative();
    }

    @Override
    public boolean adApiBackPressed() {
        Log.e(Tag,"adApiShowCenter ");
        return false;
    }

    @Override
    public void adApiOnResume(Activity activity) {

    }

    @Override
    public void adApiOnPause(Activity activity) {

    }

    @Override
    public boolean adApiRateShowAd(int ads_point) {
        return GameApi.defaultRateShowAd(ads_point);
    }
    public static void triggerBanner(final boolean hide){
        // Posting to the UI thread lets this be called from any thread; it needs adApiInitAd to
        // have set mActivity and neBanner.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                neBanner.triggerView(hide);
            }
        });
    }
}

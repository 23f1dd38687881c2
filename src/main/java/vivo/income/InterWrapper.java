/*
 * Wraps a Vivo interstitial ad and acts as its own listener, tracking readiness in a flag the SDK
 * callbacks set. load builds a new ad object each time, and onAdReady marks it ready. showAd shows
 * it only if ready and then clears the flag. Failures and closes schedule a new load through
 * GameApi.
 */
package vivo.income;

import android.app.Activity;
import android.util.Log;

import com.piao.renyong.logic.AdsType;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import gamelib.GameApi;

public class InterWrapper implements IAdListener {
    public static final String Tag="vivo_ads_inter";
    boolean isAdsReady=false;
    Activity mActivity;
    String mPosId;
    VivoInterstitialAd inter;
    public InterWrapper(Activity a,String posId){
        mActivity=a;
        mPosId=posId;
    }
    public void load(){
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(mPosId);
        inter=new VivoInterstitialAd(mActivity,builder.build(),this);
        inter.load();
    }
    public boolean isAdsReady(){
        // Before the first load no ad object exists, so it reports not ready.
        if(inter==null)
            return false;
        return isAdsReady;
    }
    public void showAd(){
        if(isAdsReady)
            inter.showAd();
        // Cleared even when nothing was shown, so each ready ad is shown at most once.
        isAdsReady=false;
    }
    @Override
    public void onAdShow() {
        Log.e(Tag, "onAdShow");
        // When GameApi.getAdsCtr() is 0 or 1, the floating icon is removed while the interstitial
        // is up; ImpAd.mFloat must already exist.
        if(GameApi.getAdsCtr()==0||GameApi.getAdsCtr()==1){
            ImpAd.mFloat.destroy();
        }
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.e(Tag, "reason: " + error);
        GameApi.postLoadAds(AdsType.Inter,10000);
    }

    @Override
    public void onAdReady() {
        Log.e(Tag, "onAdReady");
        isAdsReady = true;
    }

    @Override
    public void onAdClick() {
        Log.e(Tag, "onAdClick");
    }

    @Override
    public void onAdClosed() {
        Log.e(Tag,"onAdClosed");
        GameApi.postLoadAds(AdsType.Inter,500);
        GameApi.postShowCenterAdsInterval();
        // In those same cases the icon is scheduled to return 10 s after the close.
        if(GameApi.getAdsCtr()==0||GameApi.getAdsCtr()==1){
            GameApi.postShowAdsWithDelay(AdsType.FIcon, 10000);
        }
    }
}

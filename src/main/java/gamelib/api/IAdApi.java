/*
 * The ad layer that GameApi drives. adApiInitAdApp is called from initLib, and adApiInitAd from
 * onActivityCreate with the switch value. Load and show requests follow on the main thread, along
 * with lifecycle and back-press hooks.
 */
package gamelib.api;

import android.app.Activity;
import android.app.Application;

import com.piao.renyong.logic.AdsType;

public interface IAdApi {
    void adApiInitAdApp(Application application);
    void adApiInitAd(Activity activity, int ads_ctr, boolean showBanner);
    boolean adApiCanShowAds(AdsType ads);
    void adApiLoadAds(AdsType ads);
    void adApiShowAds(AdsType ads);
    void adApiDestroyAd();
    void adApiShowCenter();
    boolean adApiBackPressed();
    void adApiOnResume(Activity activity);
    void adApiOnPause(Activity activity);
    /**
     * Decides whether an ad point fires; GameApi passes its percentage through unchanged.
     */
    boolean adApiRateShowAd(int ads_point);
}

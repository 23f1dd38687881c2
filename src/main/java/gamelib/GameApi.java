/*
 * Static entry point between the game, the channel SDK and the ad layer. initLib must run first,
 * usually from the Application, because every other method uses the fields it sets. It stores one
 * object as both ISdkApi and IAdApi and starts the ad app. It calls realInit only once the user
 * has agreed to the protocol. onActivityCreate shows the consent dialog when needed, reads the
 * switch value into adsCtr and starts the ads. Every load and show is then posted to one
 * main-thread Handler, so ad calls run on the UI thread in the order they fall due.
 */
package gamelib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.piao.renyong.logic.AdsType;

import java.util.Random;

import gamelib.api.Channel;
import gamelib.api.IAdApi;
import gamelib.api.ISdkApi;
import gamelib.api.viewutils.MsgDialog;

public class GameApi {
    /**
     * Key in the game_lib preferences file; renaming it, or the file, loses every stored agreement
     * and shows the dialog again.
     */
    static final String PROTOCAL_AGREED = "protocal_agreed";
    /**
     * Bound to the main looper, so posted ad work runs on the UI thread whichever thread posts it.
     */
    static final Handler handler = new Handler(Looper.getMainLooper());
    static Application mApp;
    static ISdkApi sdkApi;
    static IAdApi adApi;
    static Channel channel;
    static Class<? extends Activity> mainActivity;
    /**
     * The switch value read in the last onActivityCreate; it stays 0 until that first runs.
     */
    static int adsCtr;

    /**
     * The two bounds on T force one object to implement both interfaces. Calling any other method
     * first throws NullPointerException on the unset fields.
     */
    public static <T extends ISdkApi & IAdApi> void initLib(Application app, T api, Channel c,
                                                            Class<? extends Activity> main) {
        mApp = app;
        sdkApi = api;
        adApi = api;
        channel = c;
        mainActivity = main;
        // The ad app is started whatever the consent state; only realInit waits for agreement.
        adApi.adApiInitAdApp(app);
        if (protocalAgreed())
            sdkApi.realInit();
    }

    static SharedPreferences prefs() {
        return mApp.getSharedPreferences("game_lib", Context.MODE_PRIVATE);
    }

    static boolean protocalAgreed() {
        // need_protocal is false unless set, and then consent counts as given without reading
        // preferences.
        return !GameConfig.need_protocal || prefs().getBoolean(PROTOCAL_AGREED, false);
    }

    public static void onActivityCreate(final Activity activity) {
        // The dialog does not block: ad setup and the posted loads below run whether or not the
        // user has answered yet.
        if (!protocalAgreed()) {
            MsgDialog dialog = new MsgDialog(activity);
            dialog.setMsg("Please read and agree to the user agreement and privacy policy.");
            dialog.setOnclickListener(new MsgDialog.MsgDialogListener() {
                @Override
                public void onPosBtnClicked(MsgDialog dialog) {
                    // apply updates the in-memory preferences at once, so protocalAgreed is
                    // already true for the rest of this run and initLib calls realInit on the next
                    // launch.
                    prefs().edit().putBoolean(PROTOCAL_AGREED, true).apply();
                    sdkApi.realInit();
                }

                @Override
                public void onNegBtnClicked(MsgDialog dialog) {
                    // Nothing is stored on refusal, so the dialog appears again on the next start.
                    activity.finish();
                }
            });
            // true keeps the refuse button; msgDialogShowsAndReportsTheChoice shows that false
            // hides it.
            dialog.show(true);
            Log.i("GameApi", "protocol dialog shown");
        }
        // Read before adApiInitAd because that call receives the value.
        adsCtr = sdkApi.sdkApiInitSwitch();
        adApi.adApiInitAd(activity, adsCtr, true);
        // A 0 ms delay still runs later on the looper, after this method returns, so the load
        // never runs inside onActivityCreate.
        postLoadAds(AdsType.Inter, 0);
        postShowBannerWithTimeMillis(0);
    }

    public static void onResume(Activity activity) {
        adApi.adApiOnResume(activity);
    }

    public static void onPause(Activity activity) {
        adApi.adApiOnPause(activity);
    }

    public static void onDestroy(Activity activity) {
        adApi.adApiDestroyAd();
    }

    public static void onBackPressed() {
        // The exit flow starts only when the ad layer returns false, that is, when it has not
        // handled the back press itself; the boolean from sdkApiOnGameExit is ignored.
        if (!adApi.adApiBackPressed())
            sdkApi.sdkApiOnGameExit();
    }

    public static int getAdsCtr() {
        return adsCtr;
    }

    /**
     * Each call posts a separate task with no de-duplication, so two posts mean two loads.
     */
    public static void postLoadAds(final AdsType type, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adApi.adApiLoadAds(type);
            }
        }, delay);
    }

    public static void postShowAdsWithDelay(final AdsType type, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check runs when the task fires, not when it is posted, so it sees the ad
                // state at that moment.
                if (adApi.adApiCanShowAds(type))
                    adApi.adApiShowAds(type);
            }
        }, delay);
    }

    /**
     * delay is in milliseconds, as with every Handler post here.
     */
    public static void postShowBannerWithTimeMillis(long delay) {
        postShowAdsWithDelay(AdsType.Banner, delay);
    }

    public static void postShowNative() {
        postShowAdsWithDelay(AdsType.Native, 0);
    }

    public static void postShowInter() {
        postShowAdsWithDelay(AdsType.Inter, 0);
    }

    /**
     * Calls adApiShowCenter once, 60 000 ms after this call; nothing here posts it again.
     */
    public static void postShowCenterAdsInterval() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adApi.adApiShowCenter();
            }
        }, 60 * 1000);
    }

    public static boolean rateShowAds(int point) {
        // The result depends on the ad layer; GameJobsTest expects 100 always to pass and 0 never
        // to.
        return adApi.adApiRateShowAd(point);
    }

    public static boolean defaultRateShowAd(int point) {
        // nextInt(100) gives 0 to 99, so point acts as a percentage. For example, 30 passes on 0
        // to 29, which is 30 draws in 100. A point of 0 or less never passes, and 100 or more
        // always does.
        return new Random().nextInt(100) < point;
    }
}

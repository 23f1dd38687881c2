/*
 * Connects the game library to VivoUnionSDK and, by extending ImpAd, to the ad implementation.
 * onAppCreate must run first: it stores the Application, sets GameConfig and registers a VivoApi
 * instance with GameApi.initLib. realInit, reached through ISdkApi, starts the SDK with that
 * stored Application. onActivityCreate then stores the activity and starts login. The exit flow
 * uses that activity, so it must come after onActivityCreate.
 */
package vivo;

import android.app.Activity;
import android.app.Application;

import com.jsdw.lddwmnq.vivo.a;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.GameApi;
import gamelib.GameConfig;
import gamelib.api.Channel;
import gamelib.api.ISdkApi;

import vivo.income.ImpAd;
import vivo.sdk.RoleInfoBean;
import vivo.util.VivoUnionHelper;

public class VivoApi extends ImpAd implements ISdkApi {
    private static final String TAG ="VivoPay";
    public static String app_ads_id="YOUR_APP_ADS_ID";
    public static String ads_native_inter_pos_id="YOUR_NATIVE_INTER_POS_ID";
    public static String ads_native_banner_pos_id="YOUR_NATIVE_BANNER_POS_ID";
    public static String ads_splash_pos_id="YOUR_SPLASH_POS_ID";
    public static String ads_native_icon_pos_id="YOUR_NATIVE_ICON_POS_ID";
    public static String appid = "YOUR_APP_ID";
    public static String cpId = "YOUR_CP_ID";
    public static String appkey = "YOUR_APP_KEY";

    private static String cpPayOrderNumber;
    private static String cpOrderAmount;
    private static Activity mActivity;
    static Application mApp;
    static String payItem;
    /**
     * Keeps a second exit dialog from opening while one is up; both callbacks clear it.
     */
    private static boolean dialogShowing;
    public static void onAppCreate(Application application) {
        mApp=application;
        GameConfig.switch_key = "YOUR_SWITCH_KEY";
        GameConfig.need_protocal=true;
        GameApi.initLib(application,new VivoApi(),Channel.Vivo,VivoMainActivity.class);
    }
    @Override
    public void realInit(){
        VivoUnionHelper.initSdk(mApp, appid, appkey, false);
    }
    public static void onActivityCreate(Activity activity) {
        mActivity=activity;
        GameApi.onActivityCreate(activity);
        VivoUnionHelper.login(mActivity);
    }
    public static void onResume(Activity activity) {
        GameApi.onResume(activity);
    }

    public static void onPause(Activity activity) {
        GameApi.onPause(activity);
    }
    public static void onDestroy(Activity activity) {
        GameApi.onDestroy(activity);
    }

    /**
     * Builds a role record from fixed label strings, in the constructor's argument order.
     */
    public RoleInfoBean getRoleInfoBean(){
        return new RoleInfoBean(
                "用户余额",
                "用户vip等级",
                "用户角色等级",
                "工会",
                "角色ID",
                "角色名",
                "区服信息");
    }
    @Override
    public void sdkApiDoPay(String a, String b) {

    }

    @Override
    public void sdkApiHandleOrderDrop() {

    }

    @Override
    public boolean sdkApiOnGameExit() {
        // Returns true once the exit dialog is started; the process only ends in onExitConfirm.
        realGameExit();
        return true;
    }

    @Override
    public boolean sdkApiNeedBuy() {
        return true;
    }
    @Override
    public int sdkApiInitSwitch() {
        return a.initA();
    }

    @Override
    public int sdkApiGetCode() {
        return a.getCode();
    }

    private static void realGameExit(){
        if(dialogShowing)
            return;
        dialogShowing = true;
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                dialogShowing = false;
            }

            @Override
            public void onExitConfirm() {
                dialogShowing = false;
                mActivity.finish();
                // finish alone would leave the process running; System.exit ends it after the
                // activity is told to finish.
                System.exit(0);
            }
        });
    }
}

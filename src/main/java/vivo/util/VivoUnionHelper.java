/*
 * A thin pass-through to VivoUnionSDK for initialising and logging in.
 */
package vivo.util;

import android.app.Activity;
import android.app.Application;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoUnionHelper {
    public static void initSdk(Application app, String appId, String appKey, boolean debug) {
        // appKey is accepted but never passed on; only the application, appId and debug flag reach
        // the SDK.
        VivoUnionSDK.initSdk(app, appId, debug);
    }

    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }
}

// Stand-in for the channel's union SDK (sign-in and exit): no service behind it.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    static final String TAG = "VivoUnionSDK";

    /**
     * Only logs here; the real union SDK initialises itself with these arguments.
     */
    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk " + appId);
    }

    public static void login(Activity activity) {
        Log.i(TAG, "login");
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("Exit the game?").setCancelable(false)
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel()).show();
    }
}

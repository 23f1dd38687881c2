/*
 * Looks up resource ids by name at run time, so library code can find layouts and views without
 * compiled R constants.
 */
package gamelib.util;

import android.content.Context;
import android.view.WindowManager;

public class LayoutUtil {
    /**
     * The window takes no key focus, and touches outside it pass to the windows behind it.
     */
    public static int windowManagerFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

    public static int getLayoutResourceId(Context context, String name) {
        // Searches only this app's package and returns 0 when no resource of that type and name
        // exists.
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getIdResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}

/*
 * Application entry point that passes itself to VivoApi.onAppCreate after the platform's own
 * onCreate.
 */
package vivo;

import android.app.Application;

public class VivoApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoApi.onAppCreate(this);
    }
}

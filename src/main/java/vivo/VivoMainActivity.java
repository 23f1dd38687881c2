/*
 * Forwards the activity's lifecycle to VivoApi and back presses to GameApi, so all ad and SDK work
 * is driven from these callbacks.
 */
package vivo;

import android.app.Activity;
import android.os.Bundle;

import gamelib.GameApi;

public class VivoMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoApi.onActivityCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        VivoApi.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        VivoApi.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Ad teardown runs before the activity's own onDestroy, while its views are still in
        // place.
        VivoApi.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never finishes the activity by itself;
        // leaving goes through GameApi's exit path.
        GameApi.onBackPressed();
    }
}

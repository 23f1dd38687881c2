/*
 * A manual runner: it sets up the main activity, its Application included, then advances the main
 * looper 6 s so that all ad work posted up to then runs and is logged.
 */
package vivo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game screen with its Application, runs its first 6 s and prints the log: see README */
@RunWith(RobolectricTestRunner.class)
public class RunGame {
    @Test
    public void start() {
        Robolectric.buildActivity(VivoMainActivity.class).setup();
        // The 6 s window covers the icon that GameJobsTest expects at 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }
}

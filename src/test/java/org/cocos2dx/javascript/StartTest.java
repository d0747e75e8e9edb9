/*
 * Checks the app's start from the launcher: the splash activity shows one ad in its container,
 * then after the countdown it starts AppActivity and finishes. The second test checks that
 * starting the game logs a non-empty message under the Addiction tag, which is the only trace of
 * sign-in it looks for.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ymkj.xjfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The app's start: the launcher shows the splash ad, then goes on into the game's activity. */
    @Test
    public void splashRunsIntoGame() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ymkj.xjfw");
        assertEquals(TopOnSplashActivity.class.getName(), launch.getComponent().getClassName());
        TopOnSplashActivity splash = Robolectric.buildActivity(TopOnSplashActivity.class, launch).setup().get();
        // Runs the ad load posted to the main looper, so the splash ad loads and shows before the
        // container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = splash.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertFalse(splash.isFinishing());

        // Five seconds is more than the 3000 ms PLAY_MILLIS countdown, so the dismissal runs and
        // the splash moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Starts the game from the splash's own intent, so the test fails if that start throws.
        Robolectric.buildActivity(AppActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gameStartSignsIn() {
        Robolectric.buildActivity(AppActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("Addiction----------").stream()
                .anyMatch(log -> !log.msg.isEmpty()));
    }
}

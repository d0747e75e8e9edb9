/*
 * Drives TopOn_Utils against the ad SDK classes inside a running AppActivity: banners go into
 * frameLayout and a failed load empties it, an interstitial is recorded and reloaded after
 * closing, and a reward video pays only when watched to its end. TopOn_Utils and ATAdInfo keep
 * their state in static fields, so a test that changes one must restore it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TopOnUtilsTest {
    private AppActivity app;

    @Before
    public void startGame() {
        // Set before the activity starts so that ads loaded from onCreate report it. The asserted
        // ECPM of 123 is 1.237 × 100 with the fraction dropped (123.7 → 123).
        ATAdInfo.servedEcpm = 1.237;
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Lets the loads posted to the main looper finish, so each test starts with its ads ready.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the full-screen ad that lies over the game with a tap. */
    private void tapAd() {
        ViewGroup content = app.findViewById(android.R.id.content);
        // showOver adds each ad with addContentView, so the newest ad is the last child of the
        // content view.
        content.getChildAt(content.getChildCount() - 1).performClick();
    }

    private int priceCalls() {
        // The bridge logs each script it is given, so counting these log lines counts the rewards
        // paid.
        return (int) ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .filter(log -> log.msg.equals("call_ad_price()")).count();
    }

    @Test
    public void bannerShowsInFrameLayoutAndFailureClearsIt() {
        TopOn_Utils.loadBanner();
        idle();
        assertEquals(1, app.frameLayout.getChildCount());
        assertEquals(123, TopOn_Utils.BANNER_ECPM);

        String bannerId = TopOn_Utils.banner_id;
        // An empty placement id makes the load fail. The finally block restores the id because the
        // static field outlives this test.
        TopOn_Utils.banner_id = "";
        try {
            TopOn_Utils.loadBanner();
            idle();
        } finally {
            TopOn_Utils.banner_id = bannerId;
        }
        assertEquals(0, app.frameLayout.getChildCount());
    }

    @Test
    public void interstitialShowsAndRecordsEcpmOnClose() {
        ViewGroup content = app.findViewById(android.R.id.content);
        int before = content.getChildCount();
        // No idle is needed here because startGame has already loaded the interstitial.
        TopOn_Utils.showChaPin();
        assertEquals(before + 1, content.getChildCount());
        tapAd();
        assertEquals(before, content.getChildCount());
        assertEquals(123, TopOn_Utils.CHAPIN_ECPM);
        // Lets the reload that starts after the close finish, so the ad is ready again.
        idle();
        assertTrue(TopOn_Utils.mInterstitialAd.isAdReady());
    }

    @Test
    public void rewardVideoPaysOnlyWhenWatchedThrough() {
        TopOn_Utils.showVideoAd();
        // Waits longer than the 3000 ms play time, so the reward is given before the tap closes
        // the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tapAd();
        assertEquals(1, priceCalls());

        // Clears earlier toasts, so the check below sees only the toast from this early close.
        ShadowToast.reset();
        TopOn_Utils.showVideoAd();
        idle();
        // This tap closes the video before its play time ends, so no second reward is paid and the
        // count stays at 1.
        tapAd();
        assertEquals(1, priceCalls());
        assertEquals("完整播放才可活动奖励哦!", ShadowToast.getTextOfLatestToast());
    }
}

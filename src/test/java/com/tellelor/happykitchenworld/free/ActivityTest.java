/*
 * Drives the launched activity through lifecycle changes, input, idle time and back presses, then
 * checks the log lines that each SDK class writes under its own tag. Idle time is advanced on
 * Robolectric's main-looper clock, so no real time passes.
 */
package com.tellelor.happykitchenworld.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.ad.AresAdSdk;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

public class ActivityTest extends LaunchedGame {

    /**
     * Counts exact matches only, so "showInterstitialAd" alone would not match "showInterstitialAd
     * noaction". Repeats are counted, which is how the tests spot a duplicate.
     */
    private static long count(List<String> logs, String msg) {
        return logs.stream().filter(msg::equals).count();
    }

    @Test
    public void launchShowsTheEngineAndLifecycleReachesEngineAndSdks() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(logs("AresPlatform").contains("init"));
        assertTrue(logs("AresAdSdk").containsAll(List.of("init", "setCurrentActivity")));

        activity.onConfigurationChanged(new Configuration());
        activity.onWindowFocusChanged(true);
        activity.onLowMemory();
        // Level 15 is TRIM_MEMORY_RUNNING_CRITICAL and level 5 is TRIM_MEMORY_RUNNING_MODERATE.
        // Since onLowMemory gives one lowMemory and the check below wants exactly two, exactly one
        // of these levels must reach the engine.
        activity.onTrimMemory(15);
        activity.onTrimMemory(5);
        controller.pause().stop().destroy();

        List<String> engine = logs("UnityPlayer");
        assertTrue(engine.containsAll(List.of("start", "resume", "configurationChanged", "windowFocusChanged true",
                "pause", "stop", "destroy")));
        assertEquals(2, count(engine, "lowMemory"));
        // This is an exact list, so each step must reach AresSDK exactly once and in this order.
        // The configuration change lands while the activity is resumed, between onResume and
        // onPause.
        assertEquals(List.of("onCreate", "onStart", "onResume", "onConfigurationChanged", "onPause", "onStop",
                "onDestroy"), logs("AresSDK"));
        assertTrue(logs("AresAdSdk").contains("exit"));
    }

    @Test
    public void inputReachesAdSdkAndEngine() {
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        activity.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));

        assertTrue(logs("AresAdSdk").contains("dispatchTouchEvent 0"));
        // Five events reach the engine once each: the touch, key down, key up, the character key
        // (that constructor makes ACTION_MULTIPLE) and the hover move.
        assertEquals(5, logs("UnityPlayer").stream().filter(msg -> msg.startsWith("injectEvent")).count());
    }

    @Test
    public void idleFortySecondsShowsNoActionInterstitialAndItsCloseRestartsTheCountdown() {
        // idleFor runs only the tasks due by the new clock time: nothing at 39 s and one ad at 40
        // s. AresAdSdk here reports CLOSE_AD right after showing, so a second ad at 80 s shows
        // that the close restarted the 40 s wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(39));
        assertEquals(0, count(logs("AresAdSdk"), "showInterstitialAd noaction"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, count(logs("AresAdSdk"), "showInterstitialAd noaction"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(2, count(logs("AresAdSdk"), "showInterstitialAd noaction"));
    }

    @Test
    public void touchRestartsTheIdleCountdown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The touch came at 30 s, so at 69 s nothing shows even though 40 s have passed since
        // launch. The ad comes at 70 s, which is 40 s after the touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(39));
        assertEquals(0, count(logs("AresAdSdk"), "showInterstitialAd noaction"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, count(logs("AresAdSdk"), "showInterstitialAd noaction"));
    }

    @Test
    public void backPressExitsThroughThePlatformUnlessTheAdSdkHandlesIt() {
        AresAdSdk.getInstance().handleBack(true);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(0, count(logs("AresPlatform"), "exitSDK"));

        AresAdSdk.getInstance().handleBack(false);
        // gameOver is expected to take the same back path: a second onBackPressed, now answered
        // false, then one exitSDK, which finishes the activity given to AresPlatform at init.
        UnityPlayerActivity.gameOver();
        assertEquals(2, count(logs("AresAdSdk"), "onBackPressed"));
        assertEquals(1, count(logs("AresPlatform"), "exitSDK"));
        assertTrue(activity.isFinishing());
    }
}

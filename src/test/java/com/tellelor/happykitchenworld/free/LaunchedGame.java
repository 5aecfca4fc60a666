/*
 * Base for the activity tests. Before each test it builds UnityPlayerActivity through setup
 * (create, start, resume, visible) and keeps the controller so tests can drive the later
 * lifecycle. After each test it puts the SDK singletons and SdkTools statics back to their
 * defaults, so settings made by one test do not reach the next.
 */
package com.tellelor.happykitchenworld.free;

import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.tools.SdkTools;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Launches the game's activity as Android does, and reads what the stand-ins logged. */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGame {
    protected ActivityController<UnityPlayerActivity> controller;
    protected UnityPlayerActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void resetStandIns() {
        AresAdSdk.getInstance().reset();
        AresPlatform.getInstance().reset();
        SdkTools.reset();
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** The messages the game received, as "method message". */
    protected static List<String> sent() {
        // Keeps only messages to the Root object and strips the prefix: "UnitySendMessage Root
        // On_HadVideoAds Y" becomes "On_HadVideoAds Y".
        return logs("UnityPlayer").stream().filter(msg -> msg.startsWith("UnitySendMessage Root "))
                .map(msg -> msg.substring("UnitySendMessage Root ".length())).collect(Collectors.toList());
    }
}

package com.tellelor.happykitchenworld.free;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part, as Android would, then calls gameStart as the game does
 * first. The log goes to standard output, so the game's messages show.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    /**
     * Asserts nothing; it runs the launch and gameStart so their log lines can be read.
     */
    @Test
    public void start() {
        // Set before the launch, so the launch's own log lines print too.
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        System.out.println("Created and resumed " + activity.getClass().getSimpleName());
        UnityPlayerActivity.gameStart();
    }
}

/*
 * Calls the activity's static ad entry points as the game would, then checks both the AresAdSdk
 * log and the messages the game got back. Here rewarded videos and interstitials play at once and
 * answer through the callback listener set at launch, so each test sees the whole round trip.
 */
package com.tellelor.happykitchenworld.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdType;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class AdsTest extends LaunchedGame {

    @Test
    public void rewardedVideoIsOfferedAndRewards() {
        UnityPlayerActivity.had_Ads_Video("main");
        UnityPlayerActivity.showVideo("main");

        assertTrue(logs("AresAdSdk").contains("showRewardAd main"));
        // had_Ads_Video answers Y because hasRewardAd here always finds a video. The immediate
        // ON_REWARD then becomes On_Rewarded.
        assertEquals(List.of("On_HadVideoAds Y", "On_Rewarded Ads_Video"), sent());
    }

    @Test
    public void rewardedVideoClosedEarlyIsACloseNotAReward() {
        // A player closing a rewarded video raises ON_REWARD_FAILED. That must reach the game as a
        // close, with no reward message.
        AresAdSdk.getInstance().closeByPlayer(AdType.REWARD_VIDEO, "main");

        assertEquals(List.of("On_AdsClosed Ads_Video"), sent());
    }

    @Test
    public void bannerShowsHidesAndStopsAfterThePlayersThirdCloseUntilANewLaunch() {
        UnityPlayerActivity.showBanner();
        UnityPlayerActivity.hidle_Ads_Banner();
        // 80 is Gravity.BOTTOM (0x50), so the banner is asked for at the bottom under ad point
        // main.
        assertTrue(logs("AresAdSdk").containsAll(List.of("showBannerAd 80 main", "closeAd BANNER")));

        for (int i = 0; i < 3; i++) {
            AresAdSdk.getInstance().closeByPlayer(AdType.BANNER, "main");
        }
        // The three player closes are numbered 1 to 3 in the messages. After them, showBanner no
        // longer asks the SDK, so showBannerAd stays at one until a new activity is built.
        UnityPlayerActivity.showBanner();
        assertEquals(List.of("On_CloseBannerComplete 1", "On_CloseBannerComplete 2", "On_CloseBannerComplete 3"), sent());
        assertEquals(1, logs("AresAdSdk").stream().filter(msg -> msg.startsWith("showBannerAd")).count());

        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity.showBanner();
        assertEquals(2, logs("AresAdSdk").stream().filter(msg -> msg.startsWith("showBannerAd")).count());
    }

    @Test
    public void interstitialsShowAndHide() {
        UnityPlayerActivity.showInterstitial("level");
        UnityPlayerActivity.showInterstitialVideoAd("level");
        UnityPlayerActivity.hidle_Interstitial();

        assertTrue(logs("AresAdSdk").containsAll(List.of("showInterstitialAd level", "showInterstitialVideoAd level",
                "closeAd INTERSTITIAL")));
    }

    @Test
    public void iconAndNativeAdsShowAndHide() {
        // The arguments go x, y, width, height, which the log shows as 100x50 at 10,20. The shown
        // icon's title, "icon main", is expected in the Ads log.
        UnityPlayerActivity.showIcon(10, 20, 100, 50);
        UnityPlayerActivity.hidle_Ads_Icon();
        assertTrue(ads_Init.had_Ads(ads_Type.ads_Native, "main"));
        ads_Init.hidle_Ads("native");

        assertTrue(logs("AresAdSdk").containsAll(List.of("showNativeIconAd main 100x50 at 10,20", "hideNativeIconAd",
                "hideNativeAd")));
        assertTrue(logs("Ads").stream().anyMatch(msg -> msg.endsWith("icon main")));
        assertFalse(ads_Init.had_Ads(ads_Type.ads_Icon, "main"));
    }

    @Test
    public void withoutAdsNothingReachesTheAdSdk() {
        AresAdSdk.getInstance().includeAds(false);
        // The count is taken after includeAds(false), which logs nothing, so any later AresAdSdk
        // line would break the equality.
        int before = logs("AresAdSdk").size();

        UnityPlayerActivity.had_Ads_Video("main");
        UnityPlayerActivity.showVideo("main");
        UnityPlayerActivity.showBanner();
        UnityPlayerActivity.hidle_Ads_Banner();
        UnityPlayerActivity.showInterstitial("level");
        UnityPlayerActivity.showInterstitialVideoAd("level");
        UnityPlayerActivity.hidle_Interstitial();
        UnityPlayerActivity.showIcon(10, 20, 100, 50);
        UnityPlayerActivity.hidle_Ads_Icon();

        assertEquals(before, logs("AresAdSdk").size());
        // With ads off, the video check still answers the game, with N.
        assertEquals(List.of("On_HadVideoAds N"), sent());
    }
}

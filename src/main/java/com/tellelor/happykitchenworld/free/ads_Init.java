/*
 * Bridges Unity game code to the ad SDK through static methods that all use the shared
 * UnityPlayerActivity._unityPlayerActivity, which must be set before any call. The show, hide and
 * availability methods first check whether the build includes ads. If it does not, they log and
 * return (had_Ads returns false) without asking the SDK to show or hide anything. init registers
 * the listener that turns SDK ad events into UnitySendMessage calls to the Root object. The only
 * state here is closeBannerCount: init resets it, the close handler raises it, and showBanner
 * reads it to stop banners after three manual closes.
 */
package com.tellelor.happykitchenworld.free;

import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.ad.base.INativeIconAdListener;
import com.zeus.sdk.ad.module.NativeIconAdData;

public class ads_Init
{

    /**
     * Counts banner closes reported since the last init. Being static, it is shared for the whole
     * process. Once it reaches 3, showBanner does nothing until init runs again.
     */
    private static int closeBannerCount;

    public static void dispatchTouchEvent(MotionEvent ev)
    {
        AresAdSdk.getInstance().dispatchTouchEvent(ev);
    }

    /**
     * Answers whether an ad of the given kind is ready at adPlace. Only "Ads_Native" and
     * "Ads_Video" are checked, so any other value, such as "Ads_Icon", yields false. For video,
     * any reward type other than AdType.NONE counts as available.
     */
    public static boolean had_Ads(String ads_Type, String adPlace)
    {
        boolean isIncludeAD = AresAdSdk.getInstance().isIncludeAd();
        if (!isIncludeAD)
        {
            Log.d("Ads", "不是广告包   不包含指定类型的广告  ================》ads_Type:  " + ads_Type);
            return false;
        }

        boolean isValid = false;

        // A null ads_Type throws NullPointerException here, since a String switch calls hashCode
        // on it.
        switch (ads_Type)
        {
            case "Ads_Native":
                isValid = AresAdSdk.getInstance().hasNativeAd(UnityPlayerActivity._unityPlayerActivity, adPlace);
                break;
            case "Ads_Video":
                AdType adType = AresAdSdk.getInstance().hasRewardAd(UnityPlayerActivity._unityPlayerActivity, adPlace);
                if (!adType.equals(AdType.NONE))
                {
                    isValid = true;
                }
                break;
        }

        return isValid;
    }

    /**
     * Takes the lowercase keys "banner", "icon" or "native", and unknown keys do nothing. Banner
     * goes through closeAd while icon and native use their own hide calls. This method does not
     * change closeBannerCount itself.
     */
    public static void hidle_Ads(String adType)
    {

        boolean isIncludeAD = AresAdSdk.getInstance().isIncludeAd();
        if (!isIncludeAD)
        {
            Log.d("Ads", "不是广告包 不能隐藏指定类型的广告  ================》 ");
            return;
        }

        switch (adType)
        {
            case "banner":
                Log.d("Ads", "隐藏 banner 广告 ================》 ");
                AresAdSdk.getInstance().closeAd(AdType.BANNER);
                break;
            case "icon":
                Log.d("Ads", "隐藏 icon 广告 ================》 ");
                AresAdSdk.getInstance().hideNativeIconAd();
                break;
            case "native":
                Log.d("Ads", "隐藏 native 广告 ================》 ");
                AresAdSdk.getInstance().hideNativeAd();
                break;
        }
    }

    /**
     * Resets the banner-close counter, then starts the SDK with an empty listener. Init results
     * and onAward are therefore ignored, and rewards reach the game only through the callback
     * listener registered next.
     */
    public static void init()
    {

        closeBannerCount = 0;

        AresAdSdk.getInstance().init(UnityPlayerActivity._unityPlayerActivity, new IAdListener()
        {
            @Override
            public void onInitResult(int initCode, String initMsg)
            {
            }

            @Override
            public void onAward(String adPoint)
            {
            }
        });


        // Every event is logged. ON_REWARD sends On_Rewarded and ON_REWARD_FAILED sends
        // On_AdsClosed, both with the fixed message "Ads_Video" whatever the ad point. CLOSE_AD is
        // then handled per ad type.
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener()
        {
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String adPoint)
            { // 广告回调
                Log.d("Ads", "onAdCallback: adType=" + adType + ",adCallbackType=" + adCallbackType + ",eventType=" + adPoint);
                if (adCallbackType == AdCallbackType.ON_REWARD)
                {//激励广告播放完成回调，奖励玩家
                    Log.d("Ads", "激励广告播放完成====================》");
                    UnityPlayer.UnitySendMessage("Root", "On_Rewarded", ads_Type.ads_Video);
                }
                else if (adCallbackType == AdCallbackType.ON_REWARD_FAILED)
                {//激励广告未奖励玩家回调
                    Log.d("Ads", "玩家关闭了激励广告==============》");
                    UnityPlayer.UnitySendMessage("Root", "On_AdsClosed", ads_Type.ads_Video);
                }
                else if (adCallbackType == AdCallbackType.CLOSE_AD)
                { // 移除广告回调
                    Log.d("Ads", "玩家手动关闭了广告 ================》 " + adType);

                    // 关闭插屏广告回调方法
                    if (adType == AdType.INTERSTITIAL)
                    {
                        // noaction：无操作展示的广告被关闭
                        if ("noaction".equals(adPoint))
                        {
                            Log.i("Ads", "关闭40秒无操作展示的广告后，刷新倒计时 ================> ");
                            // resetTime lives on the activity and runs only when an interstitial
                            // with ad point "noaction" closes.
                            UnityPlayerActivity._unityPlayerActivity.resetTime();
                        }
                    }

                    // 广告关闭回调
                    if (adType == AdType.BANNER)
                    {
                        // Example: after the third banner close the count is 3, Unity receives
                        // "3", and later showBanner calls return early.
                        closeBannerCount ++;
                        Log.d("Ads", "玩家手动关闭了Banner广告 ================》 closeBannerCount：  " + closeBannerCount);
                        UnityPlayer.UnitySendMessage("Root", "On_CloseBannerComplete", closeBannerCount + "");
                    }
                }
            }
        });
    }

    public static boolean isIncludeAd()
    {
        return AresAdSdk.getInstance().isIncludeAd();
    }

    public static boolean onBackPressed()
    {
        if (AresAdSdk.getInstance().onBackPressed())
        {
            return true;
        }

        return false;
    }


    public static void onDestroy()
    {
        AresAdSdk.getInstance().exit();

    }

    /**
     * Like hidle_Ads but takes the AdType directly and always uses closeAd, so it can close types
     * that hidle_Ads has no key for.
     */
    public static void onHidleAds(AdType adType)
    {

        boolean isIncludeAD = AresAdSdk.getInstance().isIncludeAd();
        if (!isIncludeAD)
        {
            Log.d("Ads", "不是广告包 不能关闭指定类型的广告  ================》 ");
            return;
        }

        Log.d("Ads", " 关闭广告 ================》  adType： "+adType);

        AresAdSdk.getInstance().closeAd(adType);

    }

    public static void onResume()
    {
        AresAdSdk.getInstance().setCurrentActivity(UnityPlayerActivity._unityPlayerActivity);
    }

    //显示广告
    public static void showBanner()
    {

        boolean isIncludeAD = AresAdSdk.getInstance().isIncludeAd();
        if (!isIncludeAD)
        {
            Log.d("Ads", "不是广告包 不能展示banner广告  ================》 ");
            return;
        }

        // Checked before the SDK call, so a capped request never reaches the SDK.
        if (closeBannerCount >= 3)
        {
            Log.d("Tips", " 玩家关闭banner超过了三次，本次游戏不展示banner ================》 ");
            return;
        }

        Log.d("Ads", " 展示Banner广告 ================》  ");

        // Always anchors the banner at the bottom with the fixed ad place "main", while the
        // interstitial and video methods take the ad point from the caller.
        AresAdSdk.getInstance().showBannerAd(UnityPlayerActivity._unityPlayerActivity, Gravity.BOTTOM, "main"); //底部
    }

    /**
     * The SDK call takes width and height before x and y. Show and error results are only logged,
     * and Unity hears of neither.
     */
    public static void showIcon(int x, int y, int width, int height)
    {

        boolean isIncludeAD = AresAdSdk.getInstance().isIncludeAd();
        if (!isIncludeAD)
        {
            Log.d("Ads", "不是广告包 不能展示Icon广告  ================》 ");
            return;
        }

        Log.d("Ads", "Icon广告------------------------>  ");

        AresAdSdk.getInstance().showNativeIconAd(UnityPlayerActivity._unityPlayerActivity, "main", width, height, x, y, new INativeIconAdListener()
        {
            @Override
            public void onAdShow(NativeIconAdData data)
            {
                // Icon广告显示回调，data为广告相关数据
                Log.d("Ads", "展示Icon广告成功=============》 ：" + data.getAdTitle());
            }

            @Override
            public void onAdError(int code, String message)
            {
                // 广告请求失败，通过code、message具体分析失败原因
                Log.d("Ads", "展示Icon广告失败=============》  code：  " + code + "Msg:   " + message);
            }
        });
    }

    public static void showInterstitial(String adPoint)
    {
        boolean isIncludeAD = AresAdSdk.getInstance().isIncludeAd();
        if (!isIncludeAD)
        {
            Log.d("Ads", "不是广告包 不能展示插页式广告  ================》 ");
            return;
        }

        Log.d("Ads", "播放插屏广告------------------------> Type: " + adPoint);

        AresAdSdk.getInstance().showInterstitialAd(UnityPlayerActivity._unityPlayerActivity, adPoint);
    }

    public static void showInterstitialVideoAd(String adPoint)
    {

        boolean isIncludeAD = AresAdSdk.getInstance().isIncludeAd();
        if (!isIncludeAD)
        {
            Log.d("Ads", "不是广告包 不能展示插屏视频广告  ================》 ");
            return;
        }

        Log.d("Ads", "播放插屏视频广告------------------------>  ");

        AresAdSdk.getInstance().showInterstitialVideoAd(UnityPlayerActivity._unityPlayerActivity, adPoint);
    }

    /**
     * The reward outcome arrives later through the init listener as On_Rewarded or On_AdsClosed,
     * not from this call.
     */
    public static void showVideo(String adPoint)
    {

        boolean isIncludeAD = AresAdSdk.getInstance().isIncludeAd();
        if (!isIncludeAD)
        {
            Log.d("Ads", "不是广告包 不能展示视频广告  ================》 ");
            return;
        }

        Log.d("Ads", "播放视频广告------------------------>  ");

        AresAdSdk.getInstance().showRewardAd(UnityPlayerActivity._unityPlayerActivity, adPoint); // 播放激励广告
    }

}

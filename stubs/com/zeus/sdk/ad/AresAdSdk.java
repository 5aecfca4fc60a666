// Stand-in for the ad SDK (the SDK can't be had here). It logs, under the tag "AresAdSdk", each
// call it gets; ads play at once and report back through the kept callback listener, and
// closeByPlayer stands for the player closing an ad on screen. Ads are included, and back is left
// to the game, unless a test's own call to includeAds or handleBack changes that; reset puts that back.
package com.zeus.sdk.ad;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.ad.base.INativeIconAdListener;
import com.zeus.sdk.ad.module.NativeIconAdData;

public class AresAdSdk {
    private static final String TAG = "AresAdSdk";
    private static final AresAdSdk INSTANCE = new AresAdSdk();
    private IAdListener adListener;
    private IAdCallbackListener callbackListener;
    private boolean includeAd = true;
    private boolean handlesBack;

    public static AresAdSdk getInstance() {
        return INSTANCE;
    }

    public void includeAds(boolean include) {
        includeAd = include;
    }

    public void handleBack(boolean handles) {
        handlesBack = handles;
    }

    public void reset() {
        includeAds(true);
        handleBack(false);
    }

    public void closeByPlayer(AdType adType, String adPoint) {
        Log.i(TAG, "closeByPlayer " + adType + " " + adPoint);
        AdCallbackType callbackType = adType == AdType.REWARD_VIDEO ? AdCallbackType.ON_REWARD_FAILED : AdCallbackType.CLOSE_AD;
        callbackListener.onAdCallback(adType, callbackType, adPoint);
    }

    public void init(Activity activity, IAdListener listener) {
        Log.i(TAG, "init");
        adListener = listener;
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        callbackListener = listener;
    }

    public boolean isIncludeAd() {
        return includeAd;
    }

    public AdType hasRewardAd(Activity activity, String adPoint) {
        return AdType.REWARD_VIDEO;
    }

    public boolean hasNativeAd(Activity activity, String adPoint) {
        return true;
    }

    public void showRewardAd(Activity activity, String adPoint) {
        Log.i(TAG, "showRewardAd " + adPoint);
        callbackListener.onAdCallback(AdType.REWARD_VIDEO, AdCallbackType.ON_REWARD, adPoint);
    }

    public void showInterstitialAd(Activity activity, String adPoint) {
        Log.i(TAG, "showInterstitialAd " + adPoint);
        callbackListener.onAdCallback(AdType.INTERSTITIAL, AdCallbackType.CLOSE_AD, adPoint);
    }

    public void showInterstitialVideoAd(Activity activity, String adPoint) {
        Log.i(TAG, "showInterstitialVideoAd " + adPoint);
        callbackListener.onAdCallback(AdType.INTERSTITIAL, AdCallbackType.CLOSE_AD, adPoint);
    }

    public void showNativeIconAd(Activity activity, String adPoint, int width, int height, int x, int y, INativeIconAdListener listener) {
        Log.i(TAG, "showNativeIconAd " + adPoint + " " + width + "x" + height + " at " + x + "," + y);
        listener.onAdShow(new NativeIconAdData("icon " + adPoint));
    }

    public void showBannerAd(Activity activity, int gravity, String adPoint) {
        Log.i(TAG, "showBannerAd " + gravity + " " + adPoint);
    }

    public void closeAd(AdType adType) {
        Log.i(TAG, "closeAd " + adType);
    }

    public void hideNativeAd() {
        Log.i(TAG, "hideNativeAd");
    }

    public void hideNativeIconAd() {
        Log.i(TAG, "hideNativeIconAd");
    }

    public void dispatchTouchEvent(MotionEvent event) {
        Log.i(TAG, "dispatchTouchEvent " + event.getActionMasked());
    }

    public void setCurrentActivity(Activity activity) {
        Log.i(TAG, "setCurrentActivity");
    }

    public boolean onBackPressed() {
        Log.i(TAG, "onBackPressed");
        return handlesBack;
    }

    public void exit() {
        Log.i(TAG, "exit");
    }
}

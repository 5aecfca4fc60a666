// Stand-in for the ad SDK's ad event listener (the SDK can't be had here).
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {
    void onAdCallback(AdType adType, AdCallbackType adCallbackType, String adPoint);
}

// Stand-in for the ad SDK's callback kinds (the SDK can't be had here).
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
    ON_REWARD, ON_REWARD_FAILED, CLOSE_AD
}

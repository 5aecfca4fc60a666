// Stand-in for the ad SDK's ad types (the SDK can't be had here).
package com.zeus.sdk.ad.base;

public enum AdType {
    NONE, BANNER, INTERSTITIAL, REWARD_VIDEO
}

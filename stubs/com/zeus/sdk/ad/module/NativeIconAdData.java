// Stand-in for the ad SDK's icon ad data (the SDK can't be had here).
package com.zeus.sdk.ad.module;

public class NativeIconAdData {
    private final String adTitle;

    public NativeIconAdData(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdTitle() {
        return adTitle;
    }
}

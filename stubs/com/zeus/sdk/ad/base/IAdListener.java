// Stand-in for the ad SDK's init listener (the SDK can't be had here).
package com.zeus.sdk.ad.base;

public interface IAdListener {
    void onInitResult(int initCode, String initMsg);

    void onAward(String adPoint);
}

// Stand-in for the ad SDK's icon ad listener (the SDK can't be had here).
package com.zeus.sdk.ad.base;

import com.zeus.sdk.ad.module.NativeIconAdData;

public interface INativeIconAdListener {
    void onAdShow(NativeIconAdData data);

    void onAdError(int code, String message);
}

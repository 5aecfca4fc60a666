// Stand-in for the SDK's award callback (the SDK can't be had here).
package com.zeus.sdk.base;

public interface AresAwardCallback {
    void onAward(String msg);
}

// Stand-in for the SDK's pending-order listener (the SDK can't be had here).
package com.zeus.sdk.base;

public interface AresPayListener {
    void onResult(int code, String msg);
}

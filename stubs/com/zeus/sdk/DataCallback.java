// Stand-in for the ad/payment SDK's result callback (the SDK can't be had here).
package com.zeus.sdk;

public interface DataCallback<T> {
    void onSuccess(T data);

    void onFailed(int code, String msg);
}

// Stand-in for the SDK's platform listener (the SDK can't be had here).
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {
    void onInitResult(int code, String message);

    void onLoginResult(int code, AresToken token);

    void onSwitchAccount(AresToken token);

    void onPayResult(int code, String message);

    void onLogout();
}

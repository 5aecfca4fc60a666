// Stand-in for the SDK's tools (the SDK can't be had here). It logs, under the tag "SdkTools",
// each call it gets. Switches are off and redemption codes are refused unless a test's own call
// to turnOn or redeemAs sets otherwise; reset puts both back.
package com.zeus.sdk.tools;

import android.util.Log;

import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresAwardCallback;

import java.util.HashSet;
import java.util.Set;

public class SdkTools {
    private static final String TAG = "SdkTools";
    private static final Set<String> switchesOn = new HashSet<>();
    private static String redeemedProduct;

    public static void turnOn(String switchType) {
        switchesOn.add(switchType);
    }

    public static void redeemAs(String productId) {
        redeemedProduct = productId;
    }

    public static void reset() {
        switchesOn.clear();
        redeemedProduct = null;
    }

    public static void gotoMarket(AresAwardCallback callback) {
        Log.i(TAG, "gotoMarket");
        callback.onAward("market");
    }

    public static void callPhone(String phoneNum) {
        Log.i(TAG, "callPhone " + phoneNum);
    }

    public static void gameReceivePayResultEvent(String orderId, String productId) {
        Log.i(TAG, "gameReceivePayResultEvent " + orderId + " " + productId);
    }

    public static String getChannelName() {
        return "default";
    }

    public static boolean swichState(String switchType) {
        return switchesOn.contains(switchType);
    }

    public static void useRedemptionCode(String code, DataCallback<String> callback) {
        Log.i(TAG, "useRedemptionCode " + code);
        if (redeemedProduct == null) {
            callback.onFailed(1, "code refused");
        } else {
            callback.onSuccess(redeemedProduct);
        }
    }
}

// Stand-in for the SDK's analytics agent (the SDK can't be had here). It logs, under the tag
// "AresAnalyticsAgent", each event it would report.
package com.zeus.sdk;

import android.util.Log;

import java.util.Map;

public class AresAnalyticsAgent {
    private static final String TAG = "AresAnalyticsAgent";

    public static void onEvent(String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(String eventId, Map<String, String> eventMap) {
        Log.i(TAG, "onEvent " + eventId + " " + eventMap);
    }

    public static void onEventValue(String eventId, Map<String, String> eventMap, int value) {
        Log.i(TAG, "onEventValue " + eventId + " " + eventMap + " " + value);
    }

    public static void pay(double payAmount, String currencyType, int virtualCurrencyAmount, double realCurrencyAmount) {
        Log.i(TAG, "pay " + payAmount + " " + currencyType + " " + virtualCurrencyAmount + " " + realCurrencyAmount);
    }
}

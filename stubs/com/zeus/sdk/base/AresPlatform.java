// Stand-in for the SDK's platform and billing service (the SDK can't be had here). It logs, under
// the tag "AresPlatform", each call it gets. Billing answers unpaid (code 11) unless a test's own
// call to answerPayWith sets another answer; reset puts that back. exitSDK ends the game by
// finishing the activity given at init.
package com.zeus.sdk.base;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.param.PayParams;

public class AresPlatform {
    private static final String TAG = "AresPlatform";
    private static final int UNPAID = 11;
    private static final AresPlatform INSTANCE = new AresPlatform();
    private Activity activity;
    private AresInitListener listener;
    private int payCode = UNPAID;
    private String payMessage = "not paid";

    public static AresPlatform getInstance() {
        return INSTANCE;
    }

    public void answerPayWith(int code, String message) {
        payCode = code;
        payMessage = message;
    }

    public void reset() {
        answerPayWith(UNPAID, "not paid");
    }

    public void init(Activity activity, AresInitListener listener) {
        Log.i(TAG, "init");
        this.activity = activity;
        this.listener = listener;
        listener.onInitResult(1, "init ok");
    }

    public void pay(Activity activity, PayParams payParams) {
        Log.i(TAG, "pay " + payParams);
        listener.onPayResult(payCode, payMessage);
    }

    public void checkPay(AresPayListener payListener) {
        Log.i(TAG, "checkPay");
        payListener.onResult(payCode, payMessage);
    }

    public void exitSDK() {
        Log.i(TAG, "exitSDK");
        activity.finish();
    }

    public void gameForum() {
        Log.i(TAG, "gameForum");
    }

    public void gameRecommend(Activity activity) {
        Log.i(TAG, "gameRecommend");
    }

    public boolean canShowPrivacyPolicy() {
        return true;
    }

    public String getUserProtocolUrl() {
        return "about:blank";
    }

    public String getPrivacyPolicyUrl() {
        return "about:blank";
    }

    public void showPrivacyPolicy(Activity activity) {
        Log.i(TAG, "showPrivacyPolicy");
    }
}

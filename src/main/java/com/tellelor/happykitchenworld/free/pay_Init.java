/*
 * Connects Unity game code to the payment platform SDK. init registers one listener whose
 * onPayResult turns payment outcomes into UnitySendMessage calls to Root. Pay, checkPay and
 * useRedemptionCode start requests. The lifecycle methods only forward Android activity events to
 * the AresSDK singleton, which is separate from the AresPlatform singleton used for init and
 * payment.
 */
package com.tellelor.happykitchenworld.free;

import android.content.res.Configuration;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

public class pay_Init
{

    /**
     * Builds a single-unit order with the fixed category "shop_pack", passing price through
     * unchanged. Nothing is returned, and the outcome is handled by onPayResult in the listener
     * from init.
     */
    public static void Pay(String productId, int price, String productName, String productDesc)
    {

        PayParams payParams = new PayParams();
        payParams.setBuyNum(1);
        payParams.setPrice(price);
        payParams.setProductId(productId);
        payParams.setProductName(productName);
        payParams.setProductDesc(productDesc);
        payParams.setProductCategory("shop_pack");

        AresPlatform.getInstance().pay(UnityPlayerActivity._unityPlayerActivity, payParams);
    }

    /**
     * Only code 10 is forwarded, passing msg unparsed to Unity's onCheckPay; every other code is
     * only logged.
     */
    public static void checkPay()
    {
        AresPlatform.getInstance().checkPay(new AresPayListener()
        {
            /**
             * 查看结果回调
             * @param code 10 时通知游戏
             */
            @Override
            public void onResult(int code, String msg)
            {
                Log.d("Pay", "code=" + code + ", msg=" + msg);
                if (code == 10)
                { //成功的相关处理
                    UnityPlayer.UnitySendMessage("Root", "onCheckPay", msg);
                }
            }
        });
    }

    public static void exit()
    { //结束游戏方法
        AresPlatform.getInstance().exitSDK();
    }

    //游戏论坛
    public static void gameForum()
    {
        AresPlatform.getInstance().gameForum();
    }

    public static void gameRecommend()
    { //游戏推荐

        AresPlatform.getInstance().gameRecommend(null);
    }


    public static void init()
    {
        AresPlatform.getInstance().init(UnityPlayerActivity._unityPlayerActivity, new AresInitListener()
        {
            @Override
            public void onInitResult(int code, String message)
            {
                Log.d("Pay", "init result.code:" + code + ";msg:" + message);

                // Only codes 1 and 2 get their own log line, and no init result is passed to
                // Unity.
                switch (code)
                {
                    case 1:
                        Log.d("Pay", "支付初始化成功---------------------->");
                        break;
                    case 2:
                        Log.d("Pay", "支付初始化失败---------------------->");
                        break;
                }
            }

            @Override
            public void onLoginResult(int code, AresToken token)
            {

            }

            @Override
            public void onSwitchAccount(AresToken token)
            {

            }

            @Override
            public void onPayResult(int code, String message)
            {
                // Code 33 shows an interstitial at ad point "pay", 11 sends the raw message to
                // onPurchaseFail, and 34 is only logged. Any other code is ignored.
                switch (code)
                {
                    case 33:
                        Log.d("Pay", "支付取消----------------------->");
                        UnityPlayerActivity.showInterstitial("pay");

                        break;
                    case 10:
                        // The message must be JSON carrying orderID and productId, which go to
                        // SdkTools before Unity is told. Example:
                        // {"orderID":"A1","productId":"p1"} reports A1 and p1, while Unity always
                        // gets the fixed "0" rather than the product.
                        Log.d("Pay", "支付成功---------------------->");
                        //获取数据
                        JSONObject jsonObject = JSON.parseObject(message);
                        //调用发货
                        SdkTools.gameReceivePayResultEvent(jsonObject.getString("orderID"), jsonObject.getString("productId"));
                        UnityPlayer.UnitySendMessage("Root", "onPurchaseInAppComplete", "0");
                        break;
                    case 11:
                        Log.d("Pay", "支付失败  msg：  " + message);
                        UnityPlayer.UnitySendMessage("Root", "onPurchaseFail", message);
                        break;
                    case 34:
                        Log.d("Pay", "支付错误，错误信息： msg：  " + message);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLogout()
            {

            }
        });
    }

    public static void onConfigurationChanged(Configuration newConfig)
    {
        AresSDK.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Each lifecycle hook here forwards one event to AresSDK with no extra work, so order and
     * timing come entirely from the caller.
     */
    public static void onCreate()
    {
        AresSDK.getInstance().onCreate();
    }

    public static void onDestroy()
    {
        AresSDK.getInstance().onDestroy();
    }
    public static void onPause()
    {
        AresSDK.getInstance().onPause();
    }

    //展示隐私政策
    public static void onShowPrivacyPolicy()
    {
        AresPlatform.getInstance().showPrivacyPolicy(UnityPlayerActivity._unityPlayerActivity);
    }

    public static void onResume()
    {
        AresSDK.getInstance().onResume();
    }

    public static void onStart()
    {
        AresSDK.getInstance().onStart();
    }

    public static void onStop()
    {
        AresSDK.getInstance().onStop();
    }

    //获取用户协议与隐私政策地址（结果未使用）
    public static void showPrivacyPolicy()
    {
        // The URL getters run only when the SDK reports the policy can be shown.
        if (AresPlatform.getInstance().canShowPrivacyPolicy())
        {
            AresPlatform.getInstance().getUserProtocolUrl();
            AresPlatform.getInstance().getPrivacyPolicyUrl();

        }
    }

    /**
     * Success sends the productId and failure sends the literal "false", both to
     * OnRemptionCodeComplete, so the Unity side must tell them apart by value.
     */
    public static void useRedemptionCode(String code)
    {
        Log.d("Pay", "玩家发起兑换码兑换商品============》   code： " + code);
        SdkTools.useRedemptionCode(code, new DataCallback<String>()
        {
            @Override
            public void onSuccess(String productId)
            {
                Log.d("Pay", "兑换码兑换成功============》    productId： " + productId);
                UnityPlayer.UnitySendMessage("Root", "OnRemptionCodeComplete", productId);
            }

            @Override
            public void onFailed(int code, String msg)
            {
                Log.d("Pay", "兑换失败===================》 code:" + code + " ,msg:" + msg);

                UnityPlayer.UnitySendMessage("Root", "OnRemptionCodeComplete", "false");
            }
        });
    }
}

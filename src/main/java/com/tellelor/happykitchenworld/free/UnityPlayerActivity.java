/*
 * Hosts the Unity player view and bridges game scripts to Android services: static methods,
 * reached through the static reference set in onCreate, call pay_Init, ads_Init, SdkTools and
 * system intents, and report back with UnitySendMessage to the "Root" object. Lifecycle, input and
 * memory callbacks are forwarded to the UnityPlayer and to pay_Init and ads_Init. An idle timer on
 * mHandler shows an interstitial after 40 seconds without a touch. onCreate, onResume and every
 * touch restart that timer, while onPause and onDestroy cancel it.
 */
package com.tellelor.happykitchenworld.free;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.tools.SdkTools;

import java.io.File;

public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;
    /**
     * Set in onCreate and read by the static bridge methods that need a Context or the player, so
     * those calls need onCreate to have run first.
     */
    protected static UnityPlayerActivity _unityPlayerActivity;
    /**
     * Nothing in this class changes it, so gameStart sends "Y" for On_ShowGuide.
     */
    protected static boolean IsShowGuide = true;
    private final int SHOW_ANOTHER_ACTIVITY = 1;
    public final String NO_ACTION = "noaction";
    /**
     * Built with the no-argument constructor during field initialisation, so it is bound to the
     * looper of the thread that constructs the activity, the main thread. Messages with what ==
     * SHOW_ANOTHER_ACTIVITY are the idle-timer ticks posted by resetTime.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_ANOTHER_ACTIVITY:
                    Log.i("Ads", "玩家40秒无操作暂时插屏广告--------------------->");
                    // The idle interstitial is requested with NO_ACTION as its placement id. No
                    // new tick is posted here, so the next wait starts only on the next touch or
                    // resume.
                    showInterstitial(NO_ACTION);
                    break;
            }
        }
    };

    public static void Pay(int index, int price, String productName, String orderId) {
        // index becomes a string by concatenation, e.g. 3 becomes "3", before it is passed with
        // the other arguments to pay_Init.Pay.
        pay_Init.Pay(index + "", price, productName, orderId);
    }

    public static void Statistics_Pay(String orderId,double price,int goodsNum,double totalPrice) {
        Statistics.Statistics_Pay(price,orderId,goodsNum,totalPrice);
    }

    protected static UnityPlayer _unityPlayer() {
        // Returns the player of the most recently created activity. UnitySendMessage is static, so
        // calling it through this instance behaves the same as calling it on the class.
        return _unityPlayerActivity.mUnityPlayer;
    }

    public static void appraise() {
        // On_UserAppraiseComplete is sent to Unity only when SdkTools invokes onAward for the
        // store visit.
        SdkTools.gotoMarket(new AresAwardCallback() {
            @Override
            public void onAward(String s) {
                Log.d("pay", "五星好评收到回调----------->");
                UnityPlayer.UnitySendMessage("Root", "On_UserAppraiseComplete", "");
            }
        });
    }

    public static void callPhone(String phoneNum) {

        SdkTools.callPhone(phoneNum);
    }

    public static void copyContext(String context) {
        android.content.ClipboardManager cm;
        try {
            // Uses the static activity as the Context. On success Unity receives "true", and only
            // an ActivityNotFoundException leads to "false".
            cm = (android.content.ClipboardManager) _unityPlayerActivity.getSystemService(CLIPBOARD_SERVICE);//获得剪贴板管理器
            // Surrounding whitespace is trimmed before copying, so "  abc " is stored as "abc".
            cm.setPrimaryClip(ClipData.newPlainText("Label", context.trim()));//需要复制的文本
            _unityPlayer().UnitySendMessage("Root", "On_CopyContextComplete", "true");


        } catch (ActivityNotFoundException e) {

            Log.d("Tips", "复制文本失败----------------->");
            _unityPlayer().UnitySendMessage("Root", "On_CopyContextComplete", "false");
        }
    }

    public static void gameForum() {
        pay_Init.gameForum();

    }

    public static void gameOver() {
        // When ads_Init.onBackPressed returns true nothing else happens here. Only when it returns
        // false does pay_Init.exit run.
        boolean exit = ads_Init.onBackPressed();
        if (!exit) {
            pay_Init.exit();
        }
    }

    public static void gameRecommend() {
        pay_Init.gameRecommend();
    }

    public static void gameStart() {
        // The guide flag, the channel name and the about-us pair all reach Unity before
        // pay_Init.checkPay runs. On_IscludeAds carries the channel name, not a boolean.
        UnityPlayer.UnitySendMessage("Root", "On_ShowGuide", IsShowGuide ? "Y" : "N");
        Log.d("Ads", " 当前是不是广告包  ================》 " + ads_Init.isIncludeAd());
        String channel = SdkTools.getChannelName();
        Log.d("Pay", "获取渠道号==========>   channel： " + channel);
        UnityPlayer.UnitySendMessage("Root", "On_IscludeAds", channel);
        // The payload is one comma-separated string, with the phone number first and the email
        // second, which the Unity side must split.
        UnityPlayer.UnitySendMessage("Root", "On_GetAboutUsInfo", "0000-00000000" + "," + "service@kitchen.example");
        pay_Init.checkPay();
    }

    public static void getEmailApi(String Email) {

        try {
            Intent email = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO takes its recipient from the data URI, so Email is expected to be a
            // mailto: URI rather than a bare address.
            email.setData(Uri.parse(Email));
            email.putExtra(Intent.EXTRA_SUBJECT, "标题");
            email.putExtra(Intent.EXTRA_TEXT, "内容");
            _unityPlayerActivity.startActivity(Intent.createChooser(email, "发送邮件..."));
        } catch (ActivityNotFoundException e) {

            Log.d("Tips", "玩家没有安装邮箱----------------->");
            Toast.makeText(_unityPlayerActivity, "检查到您手机没有安装邮箱，不能跳转", Toast.LENGTH_SHORT).show();
        }
    }

    public static void getSwichState(String SwitchType) {
        boolean state = SdkTools.swichState(SwitchType);
        Log.d("Pay", "获取开关状态==========>   SwitchType： " + SwitchType + ",    State:  " + state);
        if (state) {
            UnityPlayer.UnitySendMessage("Root", "On_GetSwithcStateComplete", "Y");
        } else {
            UnityPlayer.UnitySendMessage("Root", "On_GetSwithcStateComplete", "N");
        }
    }

    public static void getWechatApi() {

        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Opens the launcher activity of the com.tencent.mm package by explicit component. If
            // that package is absent, startActivity throws ActivityNotFoundException and a toast
            // is shown instead.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the target in its own task rather than on top of the game's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            _unityPlayerActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {

            Log.d("Tips", "玩家没有安装微信----------------->");
            Toast.makeText(_unityPlayerActivity, "检查到您手机没有安装微信，不能跳转", Toast.LENGTH_SHORT).show();
        }
    }

    public static void getWritePhoneState() {
        // Runtime permissions exist only from API 23. Below that CALL_PHONE is granted at install,
        // so Unity is told "true" at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The result of the CALL_PHONE request arrives in onRequestPermissionsResult under
            // code 555.
            if (ContextCompat.checkSelfPermission(_unityPlayerActivity, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(_unityPlayerActivity, new String[]{Manifest.permission.CALL_PHONE},
                        555);
            } else {
                _unityPlayer().UnitySendMessage("Root", "On_GetWritePhoneStateComplete", "true");
            }
        } else {
            _unityPlayer().UnitySendMessage("Root", "On_GetWritePhoneStateComplete", "true");

        }
    }

    //查询是否有可播放的激励视频

    public static void had_Ads_Video(String placementId) {
        // Only "Y" or "N" reaches Unity. The "Ads_Video" type together with placementId selects
        // what ads_Init checks.
        boolean hadVideoAds = ads_Init.had_Ads("Ads_Video", placementId);
        if (hadVideoAds) {
            Log.d("Ads", "是否包含视频广告  ================》 true");
            UnityPlayer.UnitySendMessage("Root", "On_HadVideoAds", "Y");
        } else {
            Log.d("Ads", "是否包含视频广告  ================》 false");
            UnityPlayer.UnitySendMessage("Root", "On_HadVideoAds", "N");
        }


    }

    public static void hidle_Ads_Banner() {
        ads_Init.hidle_Ads("banner");
    }

    public static void hidle_Ads_Icon() {
        ads_Init.hidle_Ads("icon");
    }

    public static void hidle_Interstitial() {
        ads_Init.onHidleAds(AdType.INTERSTITIAL);
    }

    public static void onShareView(String filePath, boolean isEmail) {
        Log.d("Tips", "调用分享到应用....");


        // Building and starting the chooser is posted to the UI thread. filePath and isEmail are
        // captured by the anonymous Runnable, so they must stay effectively final.
        _unityPlayerActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Both branches set the same subject and text and differ only in the first MIME
                // type they set.
                if (isEmail) {
                    intent.setType("application/octet-stream");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                    intent.putExtra(Intent.EXTRA_TEXT, "HI 推荐您使用一款游戏: " + _unityPlayerActivity.getString(R.string.app_name));
                } else {
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                    intent.putExtra(Intent.EXTRA_TEXT, "HI 推荐您使用一款游戏: " + _unityPlayerActivity.getString(R.string.app_name));

                }
                File file = new File(filePath);

                // FileProvider resolves the authority packageName + ".provider", which must match
                // a provider declared in the manifest. It throws IllegalArgumentException when the
                // file lies outside that provider's configured paths. The content URI lets the
                // receiving app read the file without file-path access.
                Uri imageuri = FileProvider.getUriForFile(_unityPlayerActivity, _unityPlayerActivity.getPackageName() + ".provider", file);
                intent.putExtra(Intent.EXTRA_STREAM, imageuri);
                intent.setType("image/jpg");
                _unityPlayerActivity.startActivity(Intent.createChooser(intent, "分享到："));
            }
        });

    }

    public static void onShowPrivacyPolicy() {
        pay_Init.onShowPrivacyPolicy();

    }

    public static void scanFile(String filePath) {
        /**更新相册**/
        Log.i("Tips", "刷新相册路径   path:  " + filePath);
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        _unityPlayerActivity.sendBroadcast(scanIntent);

    }

    public static void showBanner() {
        ads_Init.showBanner();
    }

    public static void showIcon(int x, int y, int width, int height) {
        ads_Init.showIcon(x, y, width, height);
    }

    public static void showInterstitial(String placementId) {
        ads_Init.showInterstitial(placementId);
    }

    public static void showInterstitialVideoAd(String placementId) {
        ads_Init.showInterstitialVideoAd(placementId);
    }

    public static void showVideo(String placementId) {
        ads_Init.showVideo(placementId);
    }

    public static void useRedemptionCode(String code) {
        pay_Init.useRedemptionCode(code);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE goes straight to Unity; the rest take the normal dispatch path,
        // which reaches onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return this.mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // The SDK exit flow handles back; the default handling would finish the activity first.
        gameOver();
    }

    /**
     * Forwarded in order to the base class, the Unity player and pay_Init. Android calls this only
     * for configuration changes the manifest declares the activity handles itself.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.mUnityPlayer.configurationChanged(newConfig);
        pay_Init.onConfigurationChanged(newConfig);
    }

    /**
     * FEATURE_NO_TITLE must be requested before super.onCreate and setContentView.
     */
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Stored before any bridge method can run, so the static helpers have a Context and a
        // player.
        _unityPlayerActivity = this;

        this.mUnityPlayer = new UnityPlayer(this);
        // The UnityPlayer view is the whole content view and takes focus so that key events reach
        // it.
        setContentView(this.mUnityPlayer);
        this.mUnityPlayer.requestFocus();
        // pay_Init.init and ads_Init.init run before pay_Init.onCreate, and after them the first
        // idle timer starts.
        pay_Init.init();
        ads_Init.init();
        pay_Init.onCreate();
        //初始化40秒无操作插屏广告
        resetTime();

    }

    protected void onDestroy() {
        // Cancelling the pending tick first keeps the idle interstitial from firing after the
        // player is destroyed.
        mHandler.removeMessages(SHOW_ANOTHER_ACTIVITY);
        this.mUnityPlayer.destroy();
        super.onDestroy();
        ads_Init.onDestroy();
        pay_Init.onDestroy();

    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    public void onLowMemory() {
        super.onLowMemory();
        this.mUnityPlayer.lowMemory();
    }

    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent makes later getIntent calls return the newest launch intent
        // instead of the one that created the activity.
        setIntent(intent);
    }

    protected void onPause() {
        super.onPause();
        // The idle timer stops while the activity is paused, and onResume starts a fresh 40-second
        // wait.
        mHandler.removeMessages(SHOW_ANOTHER_ACTIVITY);
        this.mUnityPlayer.pause();
        pay_Init.onPause();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 555:
                // Only a grant sends "true". An empty grantResults, as from a cancelled request,
                // counts as a denial: a toast is shown and Unity gets no
                // On_GetWritePhoneStateComplete.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    _unityPlayer().UnitySendMessage("Root", "On_GetWritePhoneStateComplete", "true");
                } else {
                    Toast.makeText(_unityPlayerActivity, "功能需要获取您的手机权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected void onResume() {
        super.onResume();
        // The timer restarts before the player resumes, so the 40 seconds count from this moment.
        resetTime();
        this.mUnityPlayer.resume();
        ads_Init.onResume();
        pay_Init.onResume();
    }

    protected void onStart() {
        super.onStart();
        this.mUnityPlayer.start();
        pay_Init.onStart();
    }

    protected void onStop() {
        super.onStop();
        this.mUnityPlayer.stop();
        pay_Init.onStop();
    }

    public boolean onTouchEvent(MotionEvent event) {
        // ads_Init sees each touch first, then the idle timer restarts. The event then goes to
        // Unity, and its result is returned.
        ads_Init.dispatchTouchEvent(event);
        resetTime();
        return this.mUnityPlayer.injectEvent(event);
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL makes Unity release memory.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            this.mUnityPlayer.lowMemory();
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public void resetTime() {
        // Removing any pending tick before posting leaves at most one in the queue, so repeated
        // touches push the deadline back instead of stacking interstitials. For example, touches
        // at 0 s and 30 s leave one tick due at 70 s.
        mHandler.removeMessages(SHOW_ANOTHER_ACTIVITY);
        Message msg = mHandler.obtainMessage(SHOW_ANOTHER_ACTIVITY);
        mHandler.sendMessageDelayed(msg, 40000);
    }
}

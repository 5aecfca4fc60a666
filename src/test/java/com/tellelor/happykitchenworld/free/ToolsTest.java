/*
 * Checks the activity's static helpers for rating, calls, platform pages, clipboard, mail, WeChat,
 * switches, the CALL_PHONE permission, sharing and media scans. Intents are read from
 * Robolectric's record of started activities and broadcasts instead of being opened. Granted
 * permissions and missing apps are set through the application's shadow.
 */
package com.tellelor.happykitchenworld.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zeus.sdk.tools.SdkTools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class ToolsTest extends LaunchedGame {

    private Intent chosen() {
        // Pops the next started activity, a chooser, and returns the intent it wraps under
        // EXTRA_INTENT. A second call reads the next start.
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void noAppTakesIntents() {
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device without that app.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void appraiseCallPhoneAndPlatformPagesReachTheSdk() {
        UnityPlayerActivity.appraise();
        UnityPlayerActivity.callPhone("0000-1");
        UnityPlayerActivity.gameForum();
        UnityPlayerActivity.gameRecommend();
        UnityPlayerActivity.onShowPrivacyPolicy();

        // Only gotoMarket and callPhone go through SdkTools. gotoMarket answers at once with
        // "market", yet the game gets On_UserAppraiseComplete with an empty message.
        assertEquals(List.of("gotoMarket", "callPhone 0000-1"), logs("SdkTools"));
        assertTrue(logs("AresPlatform").containsAll(List.of("gameForum", "gameRecommend", "showPrivacyPolicy")));
        assertEquals(List.of("On_UserAppraiseComplete "), sent());
    }

    @Test
    public void copyContextFillsTheClipboard() {
        // The spaces around the text are expected to be trimmed before it reaches the clipboard.
        UnityPlayerActivity.copyContext(" code-42 ");

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(List.of("On_CopyContextComplete true"), sent());
    }

    @Test
    public void emailOpensTheMailChooser() {
        UnityPlayerActivity.getEmailApi("mailto:player@kitchen.example");

        Intent email = chosen();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(Uri.parse("mailto:player@kitchen.example"), email.getData());
    }

    @Test
    public void wechatOpensItsLauncher() {
        UnityPlayerActivity.getWechatApi();

        // Only the target package is checked, not the activity or the action.
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void emailAndWechatWithNoAppShowAToast() {
        noAppTakesIntents();
        UnityPlayerActivity.getEmailApi("mailto:player@kitchen.example");
        // Each missing app gets its own toast text, checked in turn against the latest toast.
        assertEquals("检查到您手机没有安装邮箱，不能跳转", ShadowToast.getTextOfLatestToast());
        UnityPlayerActivity.getWechatApi();
        assertEquals("检查到您手机没有安装微信，不能跳转", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchStateIsYOnlyForASwitchThatIsOn() {
        SdkTools.turnOn("gift");
        UnityPlayerActivity.getSwichState("gift");
        UnityPlayerActivity.getSwichState("shop");

        assertEquals(List.of("On_GetSwithcStateComplete Y", "On_GetSwithcStateComplete N"), sent());
    }

    @Test
    public void writePhoneStateIsTrueWhenGranted() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        UnityPlayerActivity.getWritePhoneState();

        assertEquals(List.of("On_GetWritePhoneStateComplete true"), sent());
    }

    @Test
    public void writePhoneStateRequestIsAnsweredOnlyWhenGranted() {
        // Only WRITE_EXTERNAL_STORAGE is granted. CALL_PHONE is still missing, so it must be
        // requested with code 555 instead of being answered.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UnityPlayerActivity.getWritePhoneState();
        String[] asked = {Manifest.permission.CALL_PHONE};
        assertEquals(555, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(asked, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        activity.onRequestPermissionsResult(555, asked, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial and an empty result, as when a request is cancelled, each give a toast and send
        // nothing. Only a grant under code 555 sends true.
        activity.onRequestPermissionsResult(555, new String[0], new int[0]);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(List.of(), sent());

        activity.onRequestPermissionsResult(555, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("On_GetWritePhoneStateComplete true"), sent());
    }

    @Test
    public void shareViewOffersTheFileThroughTheProvider() {
        File shot = new File(activity.getFilesDir(), "shot.jpg");
        UnityPlayerActivity.onShareView(shot.getPath(), false);

        Intent share = chosen();
        assertEquals("image/jpg", share.getType());
        // The file under getFilesDir comes back through the authority formed from the package name
        // plus ".provider". The files folder maps to the "files" path segment, followed by the
        // file name.
        assertEquals(Uri.parse("content://com.tellelor.happykitchenworld.free.provider/files/shot.jpg"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getString(R.string.app_name)));
    }

    @Test
    public void scanFileBroadcastsTheFile() {
        UnityPlayerActivity.scanFile("/sdcard/shot.jpg");

        List<Intent> broadcasts = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is taken because others may come before it. The plain path must
        // arrive as a file URI.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.parse("file:///sdcard/shot.jpg"), scan.getData());
    }
}

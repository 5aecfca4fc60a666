/*
 * Covers billing, the start-up settings messages, analytics and redemption codes. AresPlatform
 * answers each pay and checkPay with code 11 and "not paid" unless a test calls answerPayWith.
 * SdkTools refuses redemption codes until redeemAs is called.
 */
package com.tellelor.happykitchenworld.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.tools.SdkTools;

import org.junit.Test;

import java.util.List;
import java.util.Map;

public class PayTest extends LaunchedGame {

    /**
     * Order o-7 for product 3. The paid test expects these two fields to be passed on to
     * gameReceivePayResultEvent.
     */
    private static final String PAID = "{\"orderID\":\"o-7\",\"productId\":\"3\"}";

    @Test
    public void gameStartTellsTheGameItsSettingsAndChecksForNoPendingOrderWhenUnpaid() {
        UnityPlayerActivity.gameStart();

        assertTrue(logs("AresPlatform").contains("checkPay"));
        assertEquals(List.of("On_ShowGuide Y", "On_IscludeAds default",
                "On_GetAboutUsInfo 0000-00000000,service@kitchen.example"), sent());
    }

    @Test
    public void gameStartSendsAPaidPendingOrder() {
        AresPlatform.getInstance().answerPayWith(10, PAID);
        UnityPlayerActivity.gameStart();

        // Index 3 means the pending order comes after the three settings messages.
        assertEquals("onCheckPay " + PAID, sent().get(3));
    }

    @Test
    public void unpaidPurchaseFails() {
        UnityPlayerActivity.Pay(3, 600, "gold", "order-1");

        // PayParams prints id, count, price, name, description and category. Here that is product
        // 3, one item, price 600, name gold, the order id as description, and category shop_pack.
        assertTrue(logs("AresPlatform").contains("pay 3 x1 price 600 gold order-1 shop_pack"));
        assertEquals(List.of("onPurchaseFail not paid"), sent());
    }

    @Test
    public void paidPurchaseDeliversTheOrder() {
        AresPlatform.getInstance().answerPayWith(10, PAID);
        UnityPlayerActivity.Pay(3, 600, "gold", "order-1");

        assertEquals(List.of("gameReceivePayResultEvent o-7 3"), logs("SdkTools"));
        assertEquals(List.of("onPurchaseInAppComplete 0"), sent());
    }

    @Test
    public void cancelledPurchaseShowsThePayInterstitialAndAnErrorIsOnlyLogged() {
        // Code 33 is expected to show the interstitial at ad point pay. Code 34 is expected only
        // to log its message under Pay. Neither sends the game anything.
        AresPlatform.getInstance().answerPayWith(33, "cancel");
        UnityPlayerActivity.Pay(3, 600, "gold", "order-1");
        AresPlatform.getInstance().answerPayWith(34, "broken");
        UnityPlayerActivity.Pay(3, 600, "gold", "order-1");

        assertTrue(logs("AresAdSdk").contains("showInterstitialAd pay"));
        assertTrue(logs("Pay").stream().anyMatch(msg -> msg.endsWith("broken")));
        assertEquals(List.of(), sent());
    }

    @Test
    public void analyticsReachTheAgent() {
        UnityPlayerActivity.Statistics_Pay("order-1", 6.0, 2, 12.0);
        Statistics.Statistics_Event_Count("level");
        Statistics.Statistics_Event_Count("level", Map.of("n", "1"));
        Statistics.Statistics_EventValue("score", Map.of("n", "1"), 90);

        assertEquals(List.of("pay 6.0 order-1 2 12.0", "onEvent level", "onEvent level {n=1}",
                "onEventValue score {n=1} 90"), logs("AresAnalyticsAgent"));
    }

    @Test
    public void redemptionCodeSendsTheProductOrFalse() {
        UnityPlayerActivity.useRedemptionCode("BAD");
        SdkTools.redeemAs("gold_10");
        // The first code finds no product and fails, which is sent as false. After redeemAs, the
        // second code succeeds and sends the product id.
        UnityPlayerActivity.useRedemptionCode("GOOD");

        assertEquals(List.of("OnRemptionCodeComplete false", "OnRemptionCodeComplete gold_10"), sent());
    }
}

/*
 * Static pass-through methods that forward event counts, valued events and payment records
 * unchanged to AresAnalyticsAgent, so callers need no direct dependency on the analytics SDK.
 */
package com.tellelor.happykitchenworld.free;

import com.zeus.sdk.AresAnalyticsAgent;

import java.util.Map;

public class Statistics {

    public static void Statistics_Event_Count(String eventID) {
        AresAnalyticsAgent.onEvent(eventID);
    }


    public static void Statistics_Event_Count(String eventID, Map<String,String> eventMap) {
        AresAnalyticsAgent.onEvent(eventID,eventMap);
    }

    /**
     * The int value is forwarded as the event's numeric value, alongside the string attribute map.
     */
    public static void Statistics_EventValue(String eventID,Map<String,String> eventMap,int value) {
        AresAnalyticsAgent.onEventValue(eventID,eventMap,value);
    }


    public static void Statistics_Pay(double payAmount,String currencyType,int virtualCurrencyAmount,double realCurrencyAmount){
        AresAnalyticsAgent.pay(payAmount , currencyType , virtualCurrencyAmount , realCurrencyAmount);

    }


}

/*
 * String constants naming ad kinds; ads_Video is the message sent to Unity with reward callbacks.
 */
package com.tellelor.happykitchenworld.free;

public class ads_Type
{
    //Native  广告
    public static final String ads_Native = "Ads_Native";

    //Icon  广告
    public static final String ads_Icon = "Ads_Icon";

    //视频激励广告
    public static final String ads_Video = "Ads_Video";

    //其他
    public static final String ads_More = "Ads_More";

    // 插页式广告
    public static final String ads_Interstitial = "Ads_Interstitial";


}

/*
 * Holds app-wide settings as public static fields that callers read and assign directly. Nested
 * classes group the Tencent ad slots and the user's location, and a small class pairs a colour
 * name with its hex text. isValidValue filters out blank or zero-like strings. getAppInfo builds a
 * multi-line diagnostic text from app, device, package and network data taken from CommonUtils.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * 配置常量
 */
public class AppConstants extends CommonConstants {

    /**
     * Debug mode starts on, as do notifications and auto-update below; every other flag here
     * starts false and every string starts empty until assigned.
     */
    public static boolean isDebug = true;
    public static String channelCode = "";
    public static boolean isFirstLaunch;

    public static String userToken = "";
    public static boolean isLoggedIn;
    public static boolean isVip;
    public static boolean isAgreedPolicy;
    public static boolean isOptionEnabled;
    public static boolean isNotifyEnabled = true;
    public static boolean isAutoUpdate = true;

    public static boolean isValidValue(String value){
        // Null becomes empty and surrounding whitespace is dropped before comparing, so " 0 " is
        // treated as "0".
        String value1 = StringUtils.nullToEmpty(value).trim();

        // Only these three exact forms count as invalid: "0.0" or "00" still return true, as does
        // any non-numeric text.
        if(value1.equals("")
                || value1.equals("0")
                || value1.equals("0.00")){
            return false;
        }
        return true;
    }

    public static class LiveType {
    }

    //腾讯广告位id
    public static class TencentAd {
        /**
         * A master switch, then for each ad format an enable flag paired with its position id; the
         * feed and draw formats have a flag only.
         */
        public static boolean isTencentAdEnabled;

        public static String appId = "";
        public static boolean isTencentAdTest;

        public static boolean isSplashEnabled;
        public static String splashPosId = "";
        public static boolean isBannerEnabled;
        public static String bannerPosId = "";
        public static boolean isInterstitialEnabled;
        public static String interstitialPosId = "";
        public static boolean isRewardEnabled;
        public static String rewardPosId = "";
        public static boolean isNativeEnabled;
        public static String nativePosId = "";
        public static boolean isFeedEnabled;
        public static boolean isDrawEnabled;
    }

    public static class UserLocation {
        public static String city = "";//用户当前位置
        public static String address = "";//用户当前位置
        /**
         * Coordinates stay 0.0 until assigned, so a zero pair cannot be told apart from an unset
         * location here.
         */
        public static double latitude;
        public static double longitude;
    }

    //颜色说明
    public static class ColorInfo {
        /**
         * Set only through the constructor and exposed without setters, so an instance never
         * changes after it is created.
         */
        private String name;
        private String hex;

        public ColorInfo(String name, String hex) {
            this.name = name;
            this.hex = hex;
        }

        public String getName() {
            return name;
        }

        public String getHex() {
            return hex;
        }
    }

    //app信息
    public static String getAppInfo(Context context, boolean isIncludeHttp) {
        // Each entry is a "label：value" line ended by a newline, except the final WeChat line, so
        // the result has no trailing newline.
        StringBuilder infoSb = new StringBuilder();

        infoSb.append("应用名称：" + CommonUtils.getAppName(context));
        infoSb.append("\n");
        infoSb.append("后台版本：v2.3.7.20200905");
        infoSb.append("\n");
        infoSb.append("版本名称：4.4.5");
        infoSb.append("\n");
        infoSb.append("手机品牌：" + CommonUtils.getPhoneBrand());
        infoSb.append("\n");
        infoSb.append("手机型号：" + CommonUtils.getPhoneModel());
        infoSb.append("\n");
        // Three CommonConstant values are joined with commas on this one line.
        infoSb.append("设备编号：" + CommonConstant.a + "," + CommonConstant.b + "," + CommonConstant.c);
        infoSb.append("\n");
        infoSb.append("系统版本：" + CommonUtils.getSystemVersion());
        infoSb.append("\n");

        // When requested, the domain line sits between the system version and the package name.
        if (isIncludeHttp) {
            infoSb.append("线上域名：https://api.example");
            infoSb.append("\n");
        }

        infoSb.append("包名：" + CommonUtils.getPackageName(context));
        infoSb.append("\n");
        infoSb.append("网络状态：" + CommonUtils.getNetworkState(context));
        infoSb.append("\n");
        String qqShareKeyStatus = "未配置";
        // The QQ status becomes configured only if both QQ values are non-empty and not
        // "Unconfigured"; the check below then resets it unless both WeChat values pass the same
        // test.
        if (TextUtils.isEmpty("YOUR_QQ_APP_ID") || TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_QQ_APP_KEY") || TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            qqShareKeyStatus = "未配置";
        } else {
            qqShareKeyStatus = "已配置";
        }
        // QQ分享状态还要求微信Key已配置
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            qqShareKeyStatus = "未配置";
        }
        // The WeChat line is reported as configured without any check.
        String weixinShareKeyStatus = "已配置";
        infoSb.append("QQ分享Key：" + qqShareKeyStatus);
        infoSb.append("\n");
        infoSb.append("微信Key：" + weixinShareKeyStatus);

        return infoSb.toString();
    }
}

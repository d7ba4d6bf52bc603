/*
 * Reads device and app details: the OS release, brand and model from Build, the app label and
 * package name from a Context, and a short text for the active network. Each method is static and
 * keeps no state. The Context-based methods need a non-null Context.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class CommonUtils {

    //系统版本
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    //手机品牌
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    //手机型号
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    //应用名称
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    //包名
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    //网络状态
    public static String getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A missing active network and one that is present but not connected both give the
        // no-network text. Any connected type other than TYPE_WIFI gives the mobile-network text.
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "移动网络";
    }
}

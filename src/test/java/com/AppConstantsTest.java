/*
 * Robolectric tests for AppConstants.getAppInfo and isValidValue, run against the test
 * application's Context. The first test sets the three CommonConstant strings and checks the text
 * for the app label, those values joined by commas, the online domain and the package name. The
 * second drives the network line through the shadowed ConnectivityManager. The third pins down
 * exactly which strings count as invalid.
 */
package com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appInfoShowsLabelPackageAndDeviceIds() {
        AppConstants.CommonConstant.a = "imei1";
        AppConstants.CommonConstant.b = "oaid2";
        AppConstants.CommonConstant.c = "mac3";
        String info = AppConstants.getAppInfo(context, true);
        assertTrue(info.startsWith("应用名称：Pay App\n"));
        assertTrue(info.contains("\n设备编号：imei1,oaid2,mac3\n"));
        assertTrue(info.contains("\n线上域名：https://api.example\n"));
        assertTrue(info.contains("\n包名：com.calvalia.com\n"));
        // With the flag false, the online-domain line must be left out.
        assertFalse(AppConstants.getAppInfo(context, false).contains("线上域名"));
    }

    @Test
    public void networkLineTellsConnectionFromNone() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi NetworkInfo must make the network line read WIFI. Setting null
        // afterwards must switch it to the no-network text.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppConstants.getAppInfo(context, false).contains("\n网络状态：WIFI\n"));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(AppConstants.getAppInfo(context, false).contains("\n网络状态：无网络\n"));
    }

    @Test
    public void onlyEmptyZeroAndZeroPointZeroZeroAreInvalid() {
        assertFalse(AppConstants.isValidValue(null));
        assertFalse(AppConstants.isValidValue(""));
        // The test requires the padded " 0 " and "0.00" to be invalid while "0.0" stays valid, so
        // the check cannot be a plain numeric comparison with zero.
        assertFalse(AppConstants.isValidValue(" 0 "));
        assertFalse(AppConstants.isValidValue("0.00"));
        assertTrue(AppConstants.isValidValue("0.0"));
    }
}

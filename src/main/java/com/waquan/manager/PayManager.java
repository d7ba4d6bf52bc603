/*
 * Keeps a public static, non-final string that any code can reassign at runtime.
 */
package com.waquan.manager;

public class PayManager {

    //微信 AppId
    public static String wxAppId = "YOUR_WX_APP_ID";
}

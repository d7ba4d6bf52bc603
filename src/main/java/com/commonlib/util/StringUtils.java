/*
 * Static helper that maps null to an empty string and returns any other string unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    //null 返回 ""
    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}

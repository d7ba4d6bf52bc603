/*
 * Holds three mutable static strings, each starting empty, inside a nested holder class.
 */
package com.commonlib.config;

/**
 * 公共配置常量
 */
public class CommonConstants {

    //设备编号，由应用启动时设置
    public static class CommonConstant {
        public static String a = "";
        public static String b = "";
        public static String c = "";
    }
}

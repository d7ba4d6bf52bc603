/*
 * Times page visibility. A start call stores the elapsed-realtime clock under the page name, and
 * the matching end call removes it and logs the gap in milliseconds.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an analytics service: records each page's visible period itself, through LogUtils.
 */
public class StatisticsManager {

    /**
     * Keyed by page name, so a second start before an end overwrites the earlier time.
     */
    private static final Map<String, Long> pageStarts = new HashMap<>();

    //页面开始
    public static void onPageStart(Context context, String pageName) {
        pageStarts.put(pageName, SystemClock.elapsedRealtime());
    }

    //页面结束，记录一次
    public static void onPageEnd(Context context, String pageName) {
        // Removing the entry means each start is logged at most once, and an end with no pending
        // start logs nothing.
        Long start = pageStarts.remove(pageName);
        if (start != null) {
            LogUtils.d("page " + pageName + " visible " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}

/*
 * Drives WXPayEntryActivity the way WeChat would. Each test builds a PayResp, sends it through the
 * SDK's MMessageActV2, takes the launch Intent Robolectric captured, and starts the activity with
 * it. The test object subscribes to the default EventBus between setup and teardown and collects
 * each PayResultMsg. Codes 0, -1 and -2 must map to results 1, 0 and -1 and finish the activity.
 * Any other code posts nothing and keeps it open, and a result delivered through a new Intent is
 * handled as well.
 */
package com.calvalia.com.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * JUnit makes a fresh test instance per method, so each test starts with an empty list.
     */
    private final List<PayResultMsg> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering keeps this instance from receiving posts made in later tests on the shared
        // default bus.
        EventBus.getDefault().unregister(this);
    }

    // Plays WeChat's part: sends its pay result to the activity through the SDK.
    private static Intent weChatResult(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "pay";
        // Robolectric records the started Intent rather than launching anything, and
        // getNextStartedActivity hands that Intent back.
        assertTrue(MMessageActV2.send(app, args));
        return shadowOf(app).getNextStartedActivity();
    }

    private ActivityController<WXPayEntryActivity> start(int errCode, String errStr) {
        return Robolectric.buildActivity(WXPayEntryActivity.class, weChatResult(errCode, errStr)).setup();
    }

    private void assertPostedAndFinished(ActivityController<WXPayEntryActivity> c, int code, String msg) {
        assertTrue(c.get().isFinishing());
        // Exactly one post is required, so handling the same result twice fails here.
        assertEquals(1, posted.size());
        assertEquals(code, posted.get(0).getPayResult());
        assertEquals(msg, posted.get(0).getResultMsg());
    }

    @Test
    public void successPostsOneAndFinishes() {
        // With code 0 and a null errStr, the message must be a fixed success text.
        assertPostedAndFinished(start(0, null), 1, "支付成功");
    }

    @Test
    public void failurePostsErrStrAndFinishes() {
        // For failure the activity must pass errStr through as the message.
        assertPostedAndFinished(start(-1, "签名错误"), 0, "签名错误");
    }

    @Test
    public void cancelPostsMinusOneAndFinishes() {
        assertPostedAndFinished(start(-2, null), -1, "支付取消");
    }

    @Test
    public void otherCodePostsNothingAndStaysOpen() {
        // -5 is outside the three handled codes.
        assertFalse(start(-5, "x").get().isFinishing());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void resultHandedToOpenScreenIsHandled() {
        ActivityController<WXPayEntryActivity> c = start(-5, null);
        // The open activity gets a cancel result through newIntent and must post and finish as a
        // fresh start would.
        c.newIntent(weChatResult(-2, null));
        assertPostedAndFinished(c, -1, "支付取消");
    }

    @Test
    public void eachVisiblePeriodIsRecordedOnce() {
        // setup already resumes once, so resume, pause, resume, pause gives two visible periods.
        // Each pause should end one period and write one log line, giving 2.
        start(-5, null).pause().resume().pause();
        int periods = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtils")) {
            if (item.msg.startsWith("page WXPayEntryActivity")) periods++;
        }
        assertEquals(2, periods);
    }
}

/*
 * Checks the channel one scenario per test: each listener and callback result is added to events
 * as a string, and log messages are read back from Robolectric's capture by prefix. setUp casts
 * the channel to XYFunction, registers a listener that also keeps the last signed-in XYUserInfo in
 * user, and builds a running activity. Most tests call initAndCreate first. Because events is
 * compared by index, the order of calls in a test fixes which index holds which result.
 */
package com.xy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import com.xy.fusionyhzz.MyApp;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;
import com.xy.mid_common.config.XyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class XYFunctionTest {
    /**
     * What follows this prefix in the log is the member id, which tests cut off to match
     * loginSuccess uids.
     */
    private static final String SIGNED_IN = "showLogin signed in mem_id=";

    /**
     * JUnit makes a new instance for each test, so events starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Null until a loginSuccess arrives.
     */
    private XYUserInfo user;
    private XYFunction channel;
    private Activity activity;

    @Before
    public void setUp() {
        // Throws ClassCastException if app start created some other channel class.
        channel = (XYFunction) XYSdk.getInstance().getChannel();
        channel.setUserListener(new UserListener() {
            @Override
            public void loginSuccess(XYUserInfo userInfo) {
                user = userInfo;
                events.add("loginSuccess " + userInfo.uid);
            }

            @Override
            public void loginFail(int code, String msg) {
                events.add("loginFail " + code + " " + msg);
            }

            @Override
            public void logout() {
                events.add("logout");
            }
        });
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private MidCallback record(String name) {
        return new MidCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                // A null bundle prints as "null", hence "init onSuccess null".
                events.add(name + " onSuccess " + bundle);
            }

            @Override
            public void onFail(int code, String msg) {
                events.add(name + " onFail " + code + " " + msg);
            }
        };
    }

    /**
     * Leaves "init onSuccess null" at events index 0, so later results start at index 1.
     */
    private void initAndCreate() {
        channel.onSplashShowUserAgreementNew(activity, record("init"));
        channel.onCreate(activity, null);
    }

    private static List<String> logs(String prefix) {
        // Reads messages of every tag captured so far, in log order.
        return ShadowLog.getLogs().stream().map(item -> item.msg).filter(msg -> msg.startsWith(prefix))
                .collect(Collectors.toList());
    }

    private PayInfo recharge(String name) {
        // A 6-yuan gem60 order for a level-12 role; the PayInfo is returned so tests can read what
        // the channel filled in.
        PayInfo payInfo = GameStart.payInfo(GameStart.role("12"));
        channel.recharge(activity, payInfo, record(name));
        return payInfo;
    }

    @Test
    public void appStartFillsConfigsAndInitsTheChannel() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertEquals("1557", XyConfig.gameId);
        assertTrue(XyConfig.isFaInit);
        assertEquals("113", ChannelConfig.xyChannelId);
        assertEquals("leiniumoxing", ChannelConfig.appChannel);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ChannelConfig.screenOrientation);
        // Exactly one: the channel's initApplication ran once at app start.
        assertEquals(1, logs("initApplication " + MyApp.class.getName()).size());
    }

    @Test
    public void sdkInitSucceedsOnARunningActivityAndFailsOnAFinishingOne() {
        channel.onSplashShowUserAgreementNew(activity, record("init"));
        // After finish() the activity reports isFinishing, and HuoSdkManager's init rejects a
        // finishing activity.
        activity.finish();
        channel.onSplashShowUserAgreementNew(activity, record("init"));
        assertEquals("init onSuccess null", events.get(0));
        // The first argument is the failure message, so a mismatch shows the actual event.
        assertTrue(events.get(1), events.get(1).startsWith("init onFail -1 用户不同意隐私协议授权："));
    }

    @Test
    public void onCreateRegistersListenersSoLogoutReachesTheGameAndSignsInAgain() {
        initAndCreate();
        // Expected events: init success, loginSuccess with the first member, logout, then
        // loginSuccess with a new member.
        channel.login(activity);
        channel.logout(activity);
        // Ids are read from the log, not assumed: HuoSdkManager's counter sits in a static
        // singleton and only grows, giving for example 10001 then 10002.
        List<String> signIns = logs(SIGNED_IN);
        assertEquals(2, signIns.size());
        assertNotEquals(signIns.get(0), signIns.get(1));
        assertEquals(List.of("init onSuccess null", "loginSuccess " + signIns.get(0).substring(SIGNED_IN.length()),
                "logout", "loginSuccess " + signIns.get(1).substring(SIGNED_IN.length())), events);
    }

    @Test
    public void loginCarriesTheMemberAndVerifiedTokenAndRechargeTheFaAccount() {
        initAndCreate();
        channel.login(activity);
        assertEquals(List.of(SIGNED_IN + user.uid), logs(SIGNED_IN));
        // The query is expected to start with "&"; loginVerify splits on "&" and skips the empty
        // first piece because its '=' test needs eq > 0.
        assertEquals(1, logs("loginVerify leiniumoxing &pgid=113&ly_uid=" + user.uid + "&ly_token=").size());
        assertNotNull(user.token);
        // overtime is in seconds; the verify sets it to now plus seven days, 604800 seconds.
        assertTrue(Long.parseLong(user.overtime) > System.currentTimeMillis() / 1000);
        PayInfo payInfo = recharge("recharge");
        // With uid 10001 this expects gameUid "fa_leiniumoxing_10001" and faUserName
        // "leiniumoxing10001", as loginVerify builds them, with plat ids "113" from pgid and
        // "1557" from XyConfig.gameId.
        assertEquals(user.uid, payInfo.sdkUid);
        assertEquals("fa_leiniumoxing_" + user.uid, payInfo.gameUid);
        assertEquals("leiniumoxing" + user.uid, payInfo.faUserName);
        assertEquals("113", payInfo.faplat_id);
        assertEquals("1557", payInfo.faplat_gid);
    }

    @Test
    public void loginVerifyFailureAndNonFaLogin() {
        initAndCreate();
        // Empty uid and token make loginVerify fail with -2; the game is expected to get its own
        // -3 code instead, at index 1 after the init result.
        channel.sendLogin(activity, "", "");
        assertEquals("loginFail -3 登录失败", events.get(1));

        // With isFaInit off the order is expected to use the xyuid form, without the "fa_" prefix
        // and without faUserName.
        XyConfig.isFaInit = false;
        channel.login(activity);
        PayInfo payInfo = recharge("recharge");
        assertEquals("leiniumoxing_" + user.uid, payInfo.gameUid);
        assertNull(payInfo.faUserName);
    }

    @Test
    public void rechargeSendsTheOrderToHuoSdkAndFailsBeforeLogin() {
        initAndCreate();
        // Before login, "early" is expected to fail with -101 at index 1; after login, index 2 is
        // loginSuccess and index 3 is the "unpaid" error from showPay.
        recharge("early");
        channel.login(activity);
        recharge("recharge");
        assertEquals("early onFail -101 获取支付参数失败", events.get(1));
        assertEquals("recharge onFail -1 unpaid", events.get(3));
        String order = logs("showPay ").get(0);
        // The order id is random, so it is cut from the line and then expected to appear again as
        // ext.
        String orderId = order.substring("showPay cp_order_id=".length(), order.indexOf(" price="));
        // "6" shows as 6.0 because the price is a float; vip=0 and event=5 come from the role sent
        // with the order.
        assertEquals("showPay cp_order_id=" + orderId + " price=6.0 product=gem60/60 gems currency=CNY ext="
                + orderId + " server=1/S1 role=9001/hero level=12 vip=0 event=5", order);
    }

    @Test
    public void roleReportsSendVipOneAndEventOne() {
        initAndCreate();
        // Login is needed first: HuoSdkManager.setRole fails while no member is signed in.
        channel.login(activity);
        RoleInfo role = GameStart.role("12");
        channel.createRoleInfo(activity, role);
        role.level = "13";
        channel.upgradeRoleInfo(activity, role);
        // Both reports carry the level at the time of the call, with vip=1 and event=1.
        assertEquals(List.of("setRole server=1/S1 role=9001/hero level=12 vip=1 event=1",
                "setRole server=1/S1 role=9001/hero level=13 vip=1 event=1"), logs("setRole"));
    }

    @Test
    public void onlyBackKeyFinishesAndDestroyRecycles() {
        initAndCreate();
        // A key other than back is expected to leave the activity running.
        channel.onKeyDown(activity, KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(activity.isFinishing());
        // Back finishes the activity yet returns false, leaving the key unconsumed.
        assertFalse(channel.onKeyDown(activity, KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
        channel.onDestroy(activity);
        // onDestroy is expected to reach HuoSdkManager.recycle, which logs "recycle" once.
        assertEquals(1, logs("recycle").size());
    }
}

/*
 * Drives one session in the order a game makes its calls: get the channel from XYSdk, register a
 * UserListener, build a running activity, then splash agreement, init, onCreate, login, role
 * reports, a recharge, a level-up, logout, the back key and onDestroy. Nothing is asserted; each
 * result reaches standard output through say, from a MidCallback made by callback or from the
 * listener. role and payInfo are package-visible so XYFunctionTest builds the same role and order.
 */
package com.xy;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.xy.mid_common.XYSDKInterface;
import com.xy.mid_common.XYSdk;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: does the game's part, as its splash and activity would, under Robolectric,
 * which has already created MyApp from the manifest. Prints the project's log and each callback.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    private static void say(String line) {
        // The prefix tells these lines apart from the log lines ShadowLog writes to the same
        // stream.
        System.out.println("game: " + line);
    }

    private static MidCallback callback(String step) {
        // The step label marks which call a result belongs to; the splash and init calls both use
        // "init", so their results print alike.
        return new MidCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                say(step + " onSuccess " + bundle);
            }

            @Override
            public void onFail(int code, String msg) {
                say(step + " onFail " + code + " " + msg);
            }
        };
    }

    static RoleInfo role(String level) {
        // Only the level varies, so log lines always read "server=1/S1 role=9001/hero level=...".
        RoleInfo role = new RoleInfo();
        role.serverId = "1";
        role.serverName = "S1";
        role.roleId = "9001";
        role.roleName = "hero";
        role.level = level;
        return role;
    }

    /** A 6 yuan order for the role, as the game's shop would make it. */
    static PayInfo payInfo(RoleInfo role) {
        // The role's strings are copied now, so a later change to role.level does not reach this
        // order; sdkUid, gameUid and the fa fields stay null for the channel to fill in this same
        // object.
        PayInfo payInfo = new PayInfo();
        payInfo.money = "6";
        payInfo.productId = "gem60";
        payInfo.productName = "60 gems";
        payInfo.roleId = role.roleId;
        payInfo.roleLevel = role.level;
        payInfo.roleName = role.roleName;
        payInfo.serverId = role.serverId;
        payInfo.serverName = role.serverName;
        return payInfo;
    }

    @Test
    public void play() {
        // Makes Robolectric echo each Log call as it happens, in order with the say lines.
        ShadowLog.stream = System.out;
        // Null if XYSdk.initApplication did not run at app start, and then the next line throws.
        XYSDKInterface channel = XYSdk.getInstance().getChannel();
        say("channel " + channel.getClass().getName());
        channel.setUserListener(new UserListener() {
            @Override
            public void loginSuccess(XYUserInfo userInfo) {
                say("loginSuccess uid=" + userInfo.uid + " token=" + userInfo.token + " overtime=" + userInfo.overtime);
            }

            @Override
            public void loginFail(int code, String msg) {
                say("loginFail " + code + " " + msg);
            }

            @Override
            public void logout() {
                say("logout");
            }
        });
        // setup() takes the activity through create, start and resume, so it is running, not
        // finishing.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        channel.onSplashShowUserAgreementNew(activity, callback("init"));
        channel.init(activity, callback("init"));
        channel.onCreate(activity, null);
        channel.login(activity);

        RoleInfo role = role("1");
        channel.createRoleInfo(activity, role);
        channel.loadGameInfo(activity, role);

        // Expected to print "recharge onFail -1 unpaid", since HuoSdkManager.showPay always
        // reports a payment error.
        channel.recharge(activity, payInfo(role), callback("recharge"));

        // The same role object is changed in place and reported again.
        role.level = "2";
        channel.upgradeRoleInfo(activity, role);
        // XYFunctionTest expects logout to reach the listener and then sign a new member in, so a
        // second loginSuccess follows.
        channel.logout(activity);

        // XYFunctionTest expects false here while the activity is still finished, which the print
        // shows side by side.
        boolean consumed = channel.onKeyDown(activity, KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        say("back key consumed=" + consumed + " finishing=" + activity.isFinishing());
        channel.onDestroy(activity);
    }
}

/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.callback.UserListener;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.RoleInfo;
import com.xy.mid_common.utils.LogUtil;

/** Base of a channel: the game calls these, a channel overrides what its SDK needs. */
public abstract class XYSDKInterface {
    protected UserListener mUserListener;
    protected String newxyuid;
    protected XYUserInfo userInfo;

    public void setUserListener(UserListener listener) {
        mUserListener = listener;
    }

    public void initApplication(Application application) {
        LogUtil.e("initApplication " + application.getClass().getName());
    }

    public void init(Activity activity, MidCallback callback) {
    }

    public void onSplashShowUserAgreementNew(Activity activity, MidCallback callback) {
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy(Activity activity) {
    }

    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        return false;
    }

    public void onBackPressed(Activity activity) {
    }

    public void login(Activity activity) {
    }

    public void logout(Activity activity) {
    }

    public void recharge(Activity activity, PayInfo payInfo, MidCallback callBack) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public void createRoleInfo(Activity activity, RoleInfo roleInfo) {
        logRole("createRoleInfo", roleInfo);
    }

    public void loadGameInfo(Activity activity, RoleInfo roleInfo) {
        logRole("loadGameInfo", roleInfo);
    }

    public void upgradeRoleInfo(Activity activity, RoleInfo roleInfo) {
        logRole("upgradeRoleInfo", roleInfo);
    }

    /** Stands for the middle layer's exit dialog, answered yes. */
    public void exitApp(Activity activity) {
        LogUtil.e("exitApp");
        activity.finish();
    }

    private static void logRole(String event, RoleInfo roleInfo) {
        LogUtil.e(event + " server=" + roleInfo.serverId + "/" + roleInfo.serverName + " role="
                + roleInfo.roleId + "/" + roleInfo.roleName + " level=" + roleInfo.level);
    }
}

/* Stand-in for the HuoSdk channel SDK (sign-in and payment service), not a rebuild of it: it signs
 * in a made-up member, logs what it is sent, and never takes a payment. */
package com.huosdk.gamesdk;

import android.app.Activity;
import android.util.Log;

import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.OnPaymentListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.CustomPayParam;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.PaymentErrorMsg;
import com.huosdk.gamesdk.model.RoleInfo;

import java.util.UUID;

public class HuoSdkManager {
    private static final String TAG = "HuoSdk";
    private static final HuoSdkManager INSTANCE = new HuoSdkManager();

    private boolean initialised;
    private int signIns;
    private String memId;
    private OnLoginListener loginListener;
    private OnLogoutListener logoutListener;

    public static HuoSdkManager getInstance() {
        return INSTANCE;
    }

    public void applyPermissionWithInitSdk(Activity activity, OnInitSdkListener listener) {
        if (activity == null || activity.isFinishing()) {
            listener.initError("-1", "no running activity");
            return;
        }
        initialised = true;
        listener.initSuccess("200", "init ok");
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListener = listener;
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void showLogin(boolean showLogo) {
        if (!initialised) {
            loginListener.loginError(new LoginErrorMsg("-1", "sdk not initialised"));
            return;
        }
        LogincallBack data = new LogincallBack();
        data.mem_id = memId = String.valueOf(10000 + ++signIns);
        data.user_token = UUID.randomUUID().toString();
        Log.i(TAG, "showLogin signed in mem_id=" + memId);
        loginListener.loginSuccess(data);
    }

    public void logout() {
        if (memId == null) {
            logoutListener.logoutError(2, "-1", "no member signed in");
            return;
        }
        memId = null;
        logoutListener.logoutSuccess(2, "200", "logout ok");
    }

    public void showPay(CustomPayParam param, OnPaymentListener listener) {
        Log.i(TAG, "showPay " + param);
        PaymentErrorMsg error = new PaymentErrorMsg();
        error.msg = "unpaid";
        listener.paymentError(error);
    }

    public void setRole(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
        if (memId == null) {
            callBack.submitFail("no member signed in");
            return;
        }
        Log.i(TAG, "setRole " + roleInfo);
        callBack.submitSuccess();
    }

    public void recycle() {
        Log.i(TAG, "recycle");
        loginListener = null;
        logoutListener = null;
        memId = null;
    }
}

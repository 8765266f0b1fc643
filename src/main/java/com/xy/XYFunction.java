/*
 * Connects the game's common XY SDK interface to HuoSdkManager. It initializes the channel SDK and
 * forwards login, logout, payment and role reports to it, then sends the results back through the
 * inherited mUserListener and MidCallback objects. A channel login gives a mem_id and user_token,
 * and sendLogin verifies them with ChannelLoginUtil before the game gets an XYUserInfo. Payment
 * has two stages: recharge first gets an order id and notify URL from ChannelPayUtil, then pay
 * opens the channel payment page for that order. sdkManager is assigned only in
 * onSplashShowUserAgreementNew, so that call must come before onCreate, login, logout, recharge,
 * role reports and onDestroy.
 */
package com.xy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.huosdk.gamesdk.HuoSdkManager;
import com.huosdk.gamesdk.listener.OnInitSdkListener;
import com.huosdk.gamesdk.listener.OnLoginListener;
import com.huosdk.gamesdk.listener.OnLogoutListener;
import com.huosdk.gamesdk.listener.OnPaymentListener;
import com.huosdk.gamesdk.listener.SubmitRoleInfoCallBack;
import com.huosdk.gamesdk.model.CustomPayParam;
import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;
import com.huosdk.gamesdk.model.PaymentCallbackInfo;
import com.huosdk.gamesdk.model.PaymentErrorMsg;
import com.huosdk.gamesdk.model.RoleInfo;
import com.xy.mid_common.XYSDKInterface;
import com.xy.mid_common.bean.LoginUserInfo;
import com.xy.mid_common.bean.XYUserInfo;
import com.xy.mid_common.callback.LoginVerifyCallback;
import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.PayInfo;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.utils.ChannelLoginUtil;
import com.xy.mid_common.utils.ChannelPayUtil;
import com.xy.mid_common.utils.LogUtil;

/**
 * Holds per-session state that the login callbacks fill in and recharge reads later; the logout
 * callback resets none of these fields.
 */
public class XYFunction extends XYSDKInterface {
    private Activity activity;
    private HuoSdkManager sdkManager;

    /**
     * qduid and qdnewtoken are set from mem_id and user_token when the channel login succeeds;
     * qduid later becomes both the uid in XYUserInfo and payInfo.sdkUid.
     */
    private String sdkUid, qduid, qdnewtoken;
    private String extra_param;
    /**
     * fausername, plat_id and plat_gid are filled only when XyConfig.isFaInit is true at login
     * verification; otherwise they stay null, and recharge copies them into PayInfo as they are.
     */
    private String fausername;
    private String plat_id;
    private String plat_gid;

    /**
     * pay reads xyOrder from this field instead of taking it as a parameter, so it always uses the
     * order stored most recently by recharge.
     */
    String xyOrder;
    String notify_url;

    @Override
    public void initApplication(Application application) {
        super.initApplication(application);

    }

    @Override
    public void init(Activity act, MidCallback callback) {
        super.init(act, callback);
        // Keeps the Activity so the login callback can pass it to sendLogin; onCreate later
        // replaces it with its own argument.
        activity = act;
    }

    @Override
    public void onSplashShowUserAgreementNew(final Activity activity, final MidCallback callback) {
        // The only assignment of sdkManager; every later call uses this same singleton.
        sdkManager = HuoSdkManager.getInstance();
        sdkManager.applyPermissionWithInitSdk(activity, new OnInitSdkListener() {
            @Override
            public void initSuccess(String code, String msg) {
                Log.e("leiniu_moxing", "initSdk=" + msg);

                // Success is reported with a null Bundle, so the caller gets no data beyond the
                // callback itself.
                callback.onSuccess(null);

            }

            @Override
            public void initError(String code, String msg) {
                Log.e("leiniu_moxing", "initSdk Error=" + msg);
                // Every init error is reported as -1 with a message about the privacy agreement
                // not being accepted, whatever code the SDK gave.
                callback.onFail(-1, "用户不同意隐私协议授权：" + msg);
            }
        });
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;

        // Runs the permission-and-init flow again; here both outcomes are only logged, so the game
        // is not told if this init fails.
        sdkManager.applyPermissionWithInitSdk(activity, new OnInitSdkListener() {
            @Override
            public void initSuccess(String code, String msg) {
                Log.e("leiniu_moxing", "initSdk=" + msg);
            }

            @Override
            public void initError(String code, String msg) {
                Log.e("leiniu_moxing", "initSdk Error=" + msg);
            }
        });

        // 注册登录回调
        sdkManager.addLoginListener(loginCallback);
        // 注册登出回调
        sdkManager.addLogoutListener(logoutCallback);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);

    }

    /**
     * 登录获取token后回调
     */
    private OnLoginListener loginCallback = new OnLoginListener() {
        @Override
        public void loginSuccess(LogincallBack data) {
            Log.e("leiniu_moxing", "登录成功！");
            Log.e("leiniu_moxing", "登陆memId=" + data.mem_id);
            // Stored before verification so that sendLogin's success branch and later recharge
            // calls can use the channel member id.
            qduid = data.mem_id;
            qdnewtoken = data.user_token;
            sendLogin(activity, qduid, qdnewtoken);
        }

        @Override
        public void loginError(LoginErrorMsg data) {
            Log.e("leiniu_moxing", "登录失败 code=" + data.code + " msg=" + data.msg);
            // The channel's own code and message are only logged; the game always gets -3.
            mUserListener.loginFail(-3, "登录失败");
        }
    };

    /**
     * 登出回调
     */
    private OnLogoutListener logoutCallback = new OnLogoutListener() {
        @Override
        public void logoutSuccess(int type, String code, String msg) {
            Log.e("leiniu_moxing", "登出成功，类型type=" + type + " code=" + code + " msg=" + msg);
            // Only type 2 logs the game out and reopens the login page with showLogin(false).
            // Any other type is only logged.
            if (type == 2) {
                mUserListener.logout();
                sdkManager.showLogin(false);
            }


        }

        @Override
        public void logoutError(int type, String code, String msg) {
            Log.e("leiniu_moxing", "登出失败，类型type=" + type + " code=" + code + " msg=" + msg);

        }
    };

    /**
     * Like onCreate, this relies on onSplashShowUserAgreementNew having set sdkManager; otherwise
     * it throws NullPointerException.
     */
    @Override
    public void onDestroy(Activity activity) {
        // 回收SDK资源
        sdkManager.recycle();
    }

    @Override
    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        // Only the back key starts the exit flow. Returning false leaves the event unconsumed, so
        // normal handling still happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp(activity);
        }
        return false;
    }


    @Override
    public void onBackPressed(Activity activity) {
        super.onBackPressed(activity);
    }


    @Override
    public void login(Activity activity) {
        // 显示登录页面
        sdkManager.showLogin(true);
    }


    public void sendLogin(final Activity activity, String uid, String token) {
        // Builds the verify query as '&'-prefixed key=value pairs with no URL encoding, e.g.
        // channel id 113, uid 42 and token t1 give &pgid=113&ly_uid=42&ly_token=t1.
        StringBuilder sb = new StringBuilder();
        sb.append("&pgid=" + ChannelConfig.xyChannelId)
                .append("&ly_uid=" + uid)
                .append("&ly_token=" + token);

        ChannelLoginUtil.loginVerify(activity, ChannelConfig.appChannel, sb, new LoginVerifyCallback() {
            @Override
            public void onSuccess(LoginUserInfo loginUserInfo) {
                try {
                    // With isFaInit, the game-facing uid and the account fields come from the
                    // fauid, fausername and plat_* values; otherwise only newxyuid is set, from
                    // xyuid.
                    if (XyConfig.isFaInit) {
                        newxyuid = loginUserInfo.fauid;
                        fausername = loginUserInfo.fausername;
                        plat_id = loginUserInfo.plat_id;
                        plat_gid = loginUserInfo.plat_gid;
                    } else {
                        newxyuid = loginUserInfo.xyuid;
                    }

                    // The uid given to the game is the channel member id qduid, not newxyuid; the
                    // token and expiry come from the verification result, and the other fields are
                    // fixed as empty strings and "0".
                    userInfo = new XYUserInfo(qduid, "", "0", "", loginUserInfo.token, loginUserInfo.overtime);
                    mUserListener.loginSuccess(userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // The server's code and message are dropped; the game sees the same -3 as for a
                // channel login error.
                mUserListener.loginFail(-3, "登录失败");
            }
        });
    }

    @Override
    public void logout(Activity activity) {
        // The outcome arrives through the logoutCallback registered in onCreate, not as a return
        // value here.
        sdkManager.logout();
    }


    @Override
    public void recharge(final Activity activity, final PayInfo payInfo, final MidCallback callBack) {

        // Copies the identities gathered at login into payInfo before the order request; if no
        // login has finished, these values are null.
        payInfo.sdkUid = qduid;
        payInfo.gameUid = newxyuid;
        payInfo.faUserName = fausername;
        payInfo.faplat_id = plat_id;
        payInfo.faplat_gid = plat_gid;

        ChannelPayUtil.getInstance().startPay(activity, payInfo, new MidCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                //xy订单号
                xyOrder = bundle.getString("orderId");
                notify_url = bundle.getString("notifyUrl");
                LogUtil.e("========" + xyOrder + "notify_url" + notify_url);
                // The channel payment page opens only after the order exists, so the channel
                // payment carries xyOrder.
                pay(activity,payInfo, callBack);
            }

            @Override
            public void onFail(int code, String msg) {
                // The upstream code and message are replaced by -101 and a fixed text.
                callBack.onFail(-101, "获取支付参数失败");
            }
        });

    }

    private void pay(Activity activity, PayInfo payInfo, final MidCallback callBack) {

        CustomPayParam customPayParam = new CustomPayParam();
        customPayParam.setCp_order_id(xyOrder); // CP方订单号
        // payInfo.money must parse as a float, e.g. "6" becomes 6.0; a non-numeric string throws
        // NumberFormatException before showPay runs, and callBack is never called.
        customPayParam.setProduct_price(Float.parseFloat(payInfo.money)); // 道具价格
        customPayParam.setProduct_id(payInfo.productId); // 游戏内道具ID
        customPayParam.setProduct_name(payInfo.productName); // 游戏内道具名称
        customPayParam.setProduct_desc(payInfo.productName); // 游戏内道具描述
        customPayParam.setCurrency("CNY"); // 支付币种
        customPayParam.setExt(xyOrder); // CP方扩展参数
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setRole_id(payInfo.roleId); // 角色ID
        // roleLevel must likewise be an integer string, or Integer.parseInt throws here.
        roleInfo.setRole_level(Integer.parseInt(payInfo.roleLevel)); // 角色等级
        roleInfo.setRole_name(payInfo.roleName); // 角色名称
        // VIP is fixed at 0 for payment, while the role reports below send 1.
        roleInfo.setRole_vip(0); // 角色VIP等级
        roleInfo.setServer_id(payInfo.serverId); // 服务器ID
        roleInfo.setServer_name(payInfo.serverName); // 服务器名称
        // Payment sends event 5, while createRoleInfo and upgradeRoleInfo both send event 1.
        roleInfo.setEvent(5);
        customPayParam.setRole(roleInfo);

        sdkManager.showPay(customPayParam, new OnPaymentListener() {

            @Override
            public void paymentSuccess(PaymentCallbackInfo data) {
                Log.i("leiniu_moxing", "sdk支付回调：支付成功");
                // Success is passed on with a null Bundle; the PaymentCallbackInfo is not
                // forwarded.
                callBack.onSuccess(null);
            }

            @Override
            public void paymentError(PaymentErrorMsg data) {
                Log.e("leiniu_moxing", "sdk支付回调：支付失败，" + data.msg);
                // The channel's message is passed through unchanged with code -1.
                callBack.onFail(-1, data.msg);
            }
        });
    }


    /**
     * This and the following lifecycle hooks are empty, so these events are not forwarded to the
     * channel SDK.
     */
    @Override
    public void onPause(Activity activity) {

    }


    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {

    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {

    }


    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {

    }

    @Override
    public void createRoleInfo(Activity activity, com.xy.mid_common.config.RoleInfo roleInfo) {
        // Maps the common role into the channel's RoleInfo; level must be an integer string, or
        // Integer.parseInt throws before anything is submitted.
        super.createRoleInfo(activity, roleInfo);
        RoleInfo roleInfo_res = new RoleInfo();
        roleInfo_res.setServer_id(roleInfo.serverId); // 服务器ID
        roleInfo_res.setServer_name(roleInfo.serverName); // 服务器名称
        roleInfo_res.setRole_name(roleInfo.roleName); // 角色名称
        roleInfo_res.setRole_id(roleInfo.roleId); // 角色ID
        roleInfo_res.setRole_level(Integer.parseInt(roleInfo.level)); // 角色等级
        roleInfo_res.setRole_vip(1); // 角色VIP等级
        roleInfo_res.setEvent(1);
        // The submission result is only logged; the game is not told either way.
        sdkManager.setRole(roleInfo_res, new SubmitRoleInfoCallBack() {
            @Override
            public void submitSuccess() {
                Log.i("leiniu_moxing", "提交角色信息成功");
            }

            @Override
            public void submitFail(String data) {
                Log.i("leiniu_moxing", "提交角色信息失败：" + data);
            }
        });
    }

    @Override
    public void loadGameInfo(Activity activity, com.xy.mid_common.config.RoleInfo roleInfo) {
        // Entering the game is passed only to the parent and is not reported to the channel SDK.
        super.loadGameInfo(activity, roleInfo);
    }

    @Override
    public void upgradeRoleInfo(Activity activity, com.xy.mid_common.config.RoleInfo roleInfo) {
        // Builds the same payload as createRoleInfo, including event 1 and VIP 1; only the values
        // taken from roleInfo differ between the two calls.
        super.upgradeRoleInfo(activity, roleInfo);
        RoleInfo roleInfo_res = new RoleInfo();
        roleInfo_res.setServer_id(roleInfo.serverId); // 服务器ID
        roleInfo_res.setServer_name(roleInfo.serverName); // 服务器名称
        roleInfo_res.setRole_name(roleInfo.roleName); // 角色名称
        roleInfo_res.setRole_id(roleInfo.roleId); // 角色ID
        roleInfo_res.setRole_level(Integer.parseInt(roleInfo.level)); // 角色等级
        roleInfo_res.setRole_vip(1); // 角色VIP等级
        roleInfo_res.setEvent(1);
        sdkManager.setRole(roleInfo_res, new SubmitRoleInfoCallBack() {
            @Override
            public void submitSuccess() {
                Log.i("leiniu_moxing", "提交角色信息成功");
            }

            @Override
            public void submitFail(String data) {
                Log.i("leiniu_moxing", "提交角色信息失败：" + data);
            }
        });
    }

}

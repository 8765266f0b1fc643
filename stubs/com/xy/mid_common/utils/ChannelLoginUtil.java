/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.utils;

import android.app.Activity;

import com.xy.mid_common.bean.LoginUserInfo;
import com.xy.mid_common.callback.LoginVerifyCallback;
import com.xy.mid_common.config.XyConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stands in for the XY platform's login-verify server: it checks the query and issues the account. */
public class ChannelLoginUtil {
    private static final long TOKEN_LIFETIME_SECONDS = 7 * 24 * 3600;

    public static void loginVerify(Activity activity, String appChannel, StringBuilder query, LoginVerifyCallback callback) {
        LogUtil.e("loginVerify " + appChannel + " " + query);
        Map<String, String> params = new HashMap<>();
        for (String pair : query.toString().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String uid = params.get("ly_uid");
        String token = params.get("ly_token");
        if (uid == null || uid.isEmpty() || token == null || token.isEmpty()) {
            callback.onFail(-2, "ly_uid or ly_token missing");
            return;
        }
        LoginUserInfo info = new LoginUserInfo();
        info.xyuid = appChannel + "_" + uid;
        info.fauid = "fa_" + appChannel + "_" + uid;
        info.fausername = appChannel + uid;
        info.plat_id = params.get("pgid");
        info.plat_gid = XyConfig.gameId;
        info.token = UUID.randomUUID().toString();
        info.overtime = String.valueOf(System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS);
        callback.onSuccess(info);
    }
}

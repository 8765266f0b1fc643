/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.utils;

import android.app.Activity;
import android.os.Bundle;

import com.xy.mid_common.callback.MidCallback;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.PayInfo;

import java.util.UUID;

/** Stands in for the XY order server: it checks the order and gives it an id and a notify path. */
public class ChannelPayUtil {
    private static final ChannelPayUtil INSTANCE = new ChannelPayUtil();

    public static ChannelPayUtil getInstance() {
        return INSTANCE;
    }

    public void startPay(Activity activity, PayInfo payInfo, MidCallback callback) {
        if (payInfo.sdkUid == null || payInfo.gameUid == null) {
            callback.onFail(-1, "not logged in");
            return;
        }
        if (payInfo.money == null || payInfo.money.isEmpty()) {
            callback.onFail(-2, "no money");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", UUID.randomUUID().toString().replace("-", ""));
        bundle.putString("notifyUrl", "/pay/notify/" + ChannelConfig.appChannel + "/" + ChannelConfig.xyChannelId);
        callback.onSuccess(bundle);
    }
}

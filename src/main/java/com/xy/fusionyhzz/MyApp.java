/*
 * Application subclass that copies build-time constants from BuildConfig into the shared static
 * fields of XyConfig and ChannelConfig when the process starts, then initializes the XY SDK. The
 * copying comes after super.onCreate and before XYSdk.getInstance().initApplication, so any read
 * of these fields during that call sees this game's values. attachBaseContext and
 * onConfigurationChanged pass their events to the XYSdk singleton after the parent has handled
 * them.
 */
package com.xy.fusionyhzz;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.xy.mid_common.XYSdk;
import com.xy.mid_common.config.ChannelConfig;
import com.xy.mid_common.config.XyConfig;
import com.xy.mid_common.ui.CommonApplication;
import com.ys.soul.Soul;

public class MyApp extends CommonApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        //这里是游戏专属的配置
        XyConfig.gameId = BuildConfig.gameId;//游戏id
        XyConfig.gameFlag = BuildConfig.gameFlag;
        XyConfig.isInit = BuildConfig.isInit;
        XyConfig.isFaInit = BuildConfig.isFaInit;
        XyConfig.payPackageName = BuildConfig.payPackageName;//支付的包名
        //这里是渠道代理专属的配置
        ChannelConfig.appChannel = BuildConfig.appChannel;
        ChannelConfig.cAppId = BuildConfig.cAppId;
        ChannelConfig.cAppKey = BuildConfig.cAppKey;
        ChannelConfig.cAppSecret = BuildConfig.cAppSecret;
        ChannelConfig.cAppPublKey = BuildConfig.cAppPublKey;
        ChannelConfig.xyChannelId = BuildConfig.channelId;

        ChannelConfig.productUnit = BuildConfig.product_unit;//货币单位

        //华为专属参数
        ChannelConfig.huawei_fenbao = BuildConfig.fenbao;
        ChannelConfig.isHWNewGame = BuildConfig.isHWNewGame;

        ChannelConfig.isYYBNewKey = BuildConfig.isYYBNewKey;

        ChannelConfig.game_channel = BuildConfig.game_channel;

        ChannelConfig.cpMerchNo = BuildConfig.cpMerchNo;
        ChannelConfig.cpPublishKey = BuildConfig.cpPublishKey;

        // Orientation is fixed in code here instead of being read from BuildConfig.
        ChannelConfig.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;//横屏

        Soul.litBonfire(this, false);
        XYSdk.getInstance().initApplication(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls this before onCreate, so the SDK receives the base context before its
        // initApplication runs.
        XYSdk.getInstance().attachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XYSdk.getInstance().onConfigurationChanged(this, newConfig);
    }

}

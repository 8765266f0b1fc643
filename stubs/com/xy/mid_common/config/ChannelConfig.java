/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.config;

public class ChannelConfig {
    public static String appChannel, cAppId, cAppKey, cAppSecret, cAppPublKey, xyChannelId, productUnit,
            game_channel, cpMerchNo, cpPublishKey;
    public static boolean huawei_fenbao, isHWNewGame, isYYBNewKey;
    public static int screenOrientation;
}

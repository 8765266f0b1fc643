package com.xy.fusionyhzz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
@SuppressWarnings("ALL")
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.whjx.jqhuosu";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "永恒征战_lymxLymx";
  public static final String FLAVOR_app = "永恒征战_lymx";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "1.1.6";
  public static final String cAppId = "";
  public static final String cAppKey = "";
  public static final String cAppPublKey = "";
  public static final String cAppSecret = "";
  public static final String payPackageName = "com.whjx.jqhuosu";
  public static final String appChannel = "leiniumoxing";
  public static final boolean isHWNewGame = true;
  public static final boolean isXYPlat = true;
  public static final boolean isFaInit = true;

  public static final String cpMerchNo = "";
  public static final String cpPublishKey = "";
  public static final String FLAVOR_channel = "lymx";
  public static final String channelFlag = "xy";
  public static final String channelId = "113";
  public static final int exchangeRate = 10;
  public static final String product_unit = "元";
  public static final String gameFlag = "lmws";
  public static final String gameId = "1557";
  public static final String merchantName = "";
  public static final String game_channel = "29";
  public static final String game_opName = "xy3";
  public static final String game_pid = "5";

  public static final boolean fenbao = false;
  public static final boolean isInit = false;

  public static final boolean isExit = true;

  public static final boolean isYYBNewKey = true;
}

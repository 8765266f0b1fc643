/* Stand-in for the HuoSdk channel SDK (sign-in and payment service), not a rebuild of it. */
package com.huosdk.gamesdk.listener;

public interface OnInitSdkListener {
    void initSuccess(String code, String msg);
    void initError(String code, String msg);
}

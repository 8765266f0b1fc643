/* Stand-in for the HuoSdk channel SDK (sign-in and payment service), not a rebuild of it. */
package com.huosdk.gamesdk.listener;

public interface OnLogoutListener {
    void logoutSuccess(int type, String code, String msg);
    void logoutError(int type, String code, String msg);
}

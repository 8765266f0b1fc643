/* Stand-in for the HuoSdk channel SDK (sign-in and payment service), not a rebuild of it. */
package com.huosdk.gamesdk.listener;

import com.huosdk.gamesdk.model.LoginErrorMsg;
import com.huosdk.gamesdk.model.LogincallBack;

public interface OnLoginListener {
    void loginSuccess(LogincallBack data);
    void loginError(LoginErrorMsg data);
}

/* Stand-in for the HuoSdk channel SDK (sign-in and payment service), not a rebuild of it. */
package com.huosdk.gamesdk.listener;

public interface SubmitRoleInfoCallBack {
    void submitSuccess();
    void submitFail(String reason);
}

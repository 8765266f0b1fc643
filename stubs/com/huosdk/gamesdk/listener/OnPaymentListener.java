/* Stand-in for the HuoSdk channel SDK (sign-in and payment service), not a rebuild of it. */
package com.huosdk.gamesdk.listener;

import com.huosdk.gamesdk.model.PaymentCallbackInfo;
import com.huosdk.gamesdk.model.PaymentErrorMsg;

public interface OnPaymentListener {
    void paymentSuccess(PaymentCallbackInfo data);
    void paymentError(PaymentErrorMsg data);
}

// Stand-in for the payment services (Alipay and WeChat Pay: billing, which can't be had). It takes
// the payment the checkstand hands it, prints it, and answers on the main thread, as the services
// call back, that it was not paid. Only tests set it to answer paid.
package com.qs.payment.billing;

import android.os.Handler;
import android.os.Looper;

public final class Billing {
    /** How a payment ended. */
    public interface Callback {
        void onResult(boolean paid);
    }

    private static volatile boolean paid;

    private Billing() {
    }

    /** Test hook: whether the payments from now on answer paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Pays order (the Alipay order string or the WeChat prepay id) through channel. */
    public static void pay(String channel, String order, final Callback callback) {
        final boolean result = paid;
        System.out.println("Billing (" + channel + "): " + order + " -> " + (result ? "paid" : "unpaid"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}

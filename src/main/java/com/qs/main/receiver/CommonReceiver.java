package com.qs.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * The main screen's receiver of the app's local broadcast "com.youxuanshi.dala". Nothing in the
 * app sends it, so it only logs what arrives.
 */
public class CommonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        KLog.i("CommonReceiver: " + intent.getAction());
    }
}

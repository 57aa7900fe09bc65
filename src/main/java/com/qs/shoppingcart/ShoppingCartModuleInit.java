/*
 * Startup hooks for this module; each phase only logs a message and returns false.
 */
package com.qs.shoppingcart;

import android.app.Application;

import com.qs.base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class ShoppingCartModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        KLog.e("工作模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("工作模块初始化 -- onInitLow");
        return false;
    }
}

package com.qs.main;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.qs.base.base.IModuleInit;
import com.qs.shoppingcart.ShoppingCartModuleInit;

import java.util.Arrays;
import java.util.HashSet;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app: sets up the router with the generated route classes and runs each module's init.
 */
public class MainApplication extends BaseApplication {
    /** The route classes made by the route processor for this app ("app") and by ARouter itself. */
    private static final String[] ROUTE_CLASSES = {
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$app",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$app",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$arouterapi",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$arouterapi",
    };
    private static final IModuleInit[] MODULES = {new ShoppingCartModuleInit()};

    @Override
    public void onCreate() {
        super.onCreate();
        for (IModuleInit module : MODULES) {
            module.onInitAhead(this);
        }
        initRouter();
        for (IModuleInit module : MODULES) {
            module.onInitLow(this);
        }
    }

    /**
     * ARouter finds its route classes by scanning the installed dex, which cannot be read here. It
     * loads them from its cache instead when the cache belongs to this version, so the cache is
     * filled with the known classes first.
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences cache = getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE);
            cache.edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ROUTE_CLASSES)))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("cannot prepare the router", e);
        }
        ARouter.init(this);
    }
}

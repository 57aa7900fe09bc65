package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The application base: keeps the instance that the framework's helpers (SPUtils, ToastUtils,
 * ParamsInterceptor) read their Context from.
 */
public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(Application application) {
        sInstance = application;
        Utils.init(application);
    }

    public static Application getInstance() {
        if (sInstance == null) {
            throw new NullPointerException("BaseApplication has not been created");
        }
        return sInstance;
    }
}

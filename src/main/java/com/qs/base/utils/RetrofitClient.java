/*
 * Builds one shared Retrofit instance on the first getInstance call, over an OkHttp client with
 * 20-second connect, read and write timeouts and the ParamsInterceptor. create then turns a
 * service interface into its implementation, with Gson converting bodies and RxJava 2 types as
 * call results.
 */
package com.qs.base.utils;

import com.qs.base.R;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.interceptor.ParamsInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client. baseUrl comes from the base_url resource (scheme://host[:port], no
 * trailing slash); every request goes through ParamsInterceptor, which adds the common
 * parameters and the signature.
 */
public class RetrofitClient {
    private static final int TIMEOUT_SECONDS = 20;
    /**
     * The constructor reads this, so assigning a new value takes effect only before the first
     * getInstance call.
     */
    public static String baseUrl = BaseApplication.getInstance().getString(R.string.base_url);

    private static RetrofitClient sInstance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(ParamsInterceptor.getInstance(BaseApplication.getInstance()))
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl + "/")
                .build();
    }

    /**
     * Synchronized, so two threads can't both see null and build two clients.
     */
    public static synchronized RetrofitClient getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitClient();
        }
        return sInstance;
    }

    public <T> T create(Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}

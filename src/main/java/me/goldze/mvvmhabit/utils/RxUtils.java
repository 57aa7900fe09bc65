package me.goldze.mvvmhabit.utils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * The transformers every request is composed with.
 */
public final class RxUtils {
    /** Code of a failure that never reached the server's envelope (network, parse). */
    public static final int UNKNOWN = 1000;

    private RxUtils() {
    }

    /*
     * The transformers are raw, as the callers use them: a chain composed with them is raw, so
     * each caller's Consumer states the type it reads (BaseResponse<X>, ResponseThrowable).
     */

    /** Ends the request when the screen that made it is destroyed. */
    public static LifecycleTransformer bindToLifecycle(LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /** Runs the request off the main thread and delivers the result on it. */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Turns every error into a ResponseThrowable, and posts a "401" envelope (session gone) on
     * the bus, where the main screen logs out.
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.doOnNext(new Consumer() {
                    @Override
                    public void accept(Object t) {
                        if (t instanceof BaseResponse && "401".equals(((BaseResponse) t).getCode())) {
                            RxBus.getDefault().post(t);
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        return Observable.error(throwable instanceof ResponseThrowable ? throwable
                                : new ResponseThrowable(throwable, UNKNOWN));
                    }
                });
            }
        };
    }
}

/*
 * Gives each screen's view model a set of lifecycle hooks and two LiveData events. BaseActivity
 * and BaseFragment observe those events to drive their loading dialog and to finish. The screen
 * hands itself in as an RxLifecycle provider after creating the view model.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;

/**
 * The view model base. It follows the lifecycle of the screen that holds it (onCreate to
 * onDestroy) and asks that screen, through the events below, to show or hide the loading dialog
 * and to finish.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {
    /**
     * Held weakly because the view model can outlive the screen across a configuration change.
     * getLifecycleProvider returns null before injection or once the screen has been collected.
     */
    private WeakReference<LifecycleProvider> lifecycle;
    final MutableLiveData<Boolean> showDialogEvent = new MutableLiveData<>();
    final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    public void showDialog() {
        // LiveData.setValue must be called on the main thread and throws when called from another
        // thread.
        showDialogEvent.setValue(true);
    }

    public void dismissDialog() {
        showDialogEvent.setValue(false);
    }

    public void finish() {
        // Any value works, because the observers finish regardless of it.
        finishEvent.setValue(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }
}

/*
 * Holds the observable fields that the completed screen binds to, plus one command, onBackClick,
 * which the layout's back action runs.
 */
package com.qs.home.ui.appointment.complete;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ActivityUtil;

/**
 * Model of the booking-completed screen. Going back closes every booking screen and leaves the
 * main screen.
 */
public class CompletedViewModel extends BaseViewModel {
    /**
     * Stays empty until a screen sets it.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    /**
     * Starts as an empty string rather than null, so bindings read "" until a plan id is set.
     */
    public ObservableField<String> plan_id = new ObservableField<>("");

    public CompletedViewModel(@NonNull Application application) {
        super(application);
    }

    //返回
    public BindingCommand onBackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // DEFAULT_MAINACTIVITY is the argument handed to removeAllActivity; the booking
            // screens shown register themselves with ActivityUtil.addActivity in onCreate.
            ActivityUtil.removeAllActivity(ActivityUtil.DEFAULT_MAINACTIVITY);
        }
    });
}

package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapters for any view.
 */
public class ViewAdapter {
    /** Clicks closer together than this are taken as one when throttling. */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs the command on click. With isThrottleFirst, a click within CLICK_INTERVAL ms of the
     * last one that ran is dropped.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && now - last < CLICK_INTERVAL) {
                    return;
                }
                last = now;
                clickCommand.execute();
            }
        });
    }
}

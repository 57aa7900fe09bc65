/*
 * Keeps one static stack of activities. BaseActivity pushes onto it in onCreate and removes from
 * it in onDestroy, so currentActivity gives the most recently created one still alive, or null
 * when there is none.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open framework activities; the top one is the current screen.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first equal entry. A screen that is not in the stack is ignored.
        activityStack.remove(activity);
    }

    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}

/*
 * Keeps a process-wide list of activities and finishes chosen ones by checking whether each
 * activity's local class name contains one of the given names. Callers register activities with
 * addActivity, and the remove methods read that list. The remove methods only call finish() and
 * never take entries out of the list, so whatever empties it lies outside this class. Most
 * variants catch any exception thrown during the loop and print it, which leaves the later
 * activities running.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class ActivityUtil {
    /**
     * Shared and unsynchronized. A finished activity stays in the list unless other code removes
     * it, so later scans visit it again and call finish() on it again.
     */
    public static List<Activity> activities = new ArrayList<>();
    public static final int PAGE_MY_WALLET_ACT = 1;

    /**
     * 默认留下的Activity标识(移除首页以外的所有页面)
     */
    public static final String DEFAULT_MAINACTIVITY = "MainActivity";

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 移除指定的Activity
     *
     * @param clazz
     */
    public static void removeActivity(Class clazz) {
        for (Activity activity : activities) {
            // This is a substring match on the simple name. For example, clazz MainActivity also
            // matches an activity whose local class name is MainActivityOld.
            if (activity.getLocalClassName().contains(clazz.getSimpleName())) {
                activity.finish();
            }
        }
    }


    /**
     * 移除其余的Activity
     *
     * @param clazz
     */
    public static void removeAllActivityClass(Class clazz) {
        for (Activity activity : activities) {
            // A null clazz finishes every activity. Otherwise an activity is finished only when
            // its name lacks clazz's simple name.
            if (clazz == null || !(activity.getLocalClassName().contains(clazz.getSimpleName()))) {
                activity.finish();
            }
        }
    }


    /**
     * 移除其余的Activity
     *
     * @param keepActivity
     */
    public static void removeAllActivity(String keepActivity) {
        try {
            for (Activity activity : activities) {
                // With null, every activity is finished. Keeping "MainActivity" also keeps any
                // activity whose name contains that text.
                if (keepActivity == null || !(activity.getLocalClassName().contains(keepActivity))) {
                    activity.finish();
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除其余的Activity
     *
     * @param keepActivity
     * @param secondKeepActivity
     */
    public static void removeAllActivity(String keepActivity, String secondKeepActivity) {
        try {
            for (Activity activity : activities) {
                // An activity is finished only when neither name appears in its local class name.
                // A null name makes contains throw NullPointerException, which is caught below and
                // stops the loop.
                if (!(activity.getLocalClassName().contains(keepActivity)) && !(activity.getLocalClassName().contains(secondKeepActivity))) {
                    activity.finish();
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除指定的Activity列表
     *
     * @param assignActivityLists
     */
    public static void removeAssignActivity(List<String> assignActivityLists) {
        try {
            for (String assignActivity : assignActivityLists) {
                // An activity matching two listed names has finish() called once per match.
                for (Activity activity : activities) {
                    if (activity.getLocalClassName().contains(assignActivity)) {
                        activity.finish();
                    }
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除其它Activity
     *
     * @param keepActivityLists
     */
    public static void removeOtherActivitys(List<String> keepActivityLists) {
        try {
            for (Activity activity : activities) {
                // The flag stays true only when no keep name is a substring of this activity's
                // name. With keep list [Main, Login], SettingsActivity is finished and
                // LoginActivity is not. An empty keep list finishes every activity.
                boolean keepThisActivity = true;
                for (String keepActivity : keepActivityLists) {
                    if (activity.getLocalClassName().contains(keepActivity)) {
                        keepThisActivity = false;
                    }
                }
                if (keepThisActivity) {
                    activity.finish();
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

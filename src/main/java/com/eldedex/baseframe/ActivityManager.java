/*
 * Keeps the open activities in creation order, the last one being the top, behind one lazily
 * created instance. Every finishing call goes through finshActivity, which calls finish only when
 * the activity was in the list and is not already finishing.
 */
package com.eldedex.baseframe;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的Activity栈。BaseActivity在onCreate中入栈，在onDestroy中出栈
 */
public class ActivityManager {

    private static ActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 出栈并结束该Activity（已在结束中的不再重复结束）
     */
    public void finshActivity(Activity activity) {
        if (activities.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束栈顶的Activity
     */
    public void finshTopActivity() {
        if (!activities.isEmpty()) {
            finshActivity(activities.get(activities.size() - 1));
        }
    }

    /**
     * 结束除栈顶外的所有Activity
     */
    public void finshExceptTopActivity() {
        // Each pass removes the bottom entry, so the list shrinks by one until only the top
        // remains.
        while (activities.size() > 1) {
            finshActivity(activities.get(0));
        }
    }
}

/*
 * Keeps a static handle to the running Application and a list of activities that add and remove
 * themselves, so all of them can be finished at once through closeActivitys.
 */
package com.selmedor.flashgordon.view.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

    private static BaseApplication application;

    private final List<Activity> activitys = new ArrayList<>();

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public void addActivity(Activity activity) {
        activitys.add(activity);
    }

    public void removeActivity(Activity activity) {
        activitys.remove(activity);
    }

    /**
     * 关闭所有打开的页面
     */
    public void closeActivitys() {
        // The loop walks a copy so that removeActivity calls made while finishing cannot change
        // the list under it; clear then empties the real list.
        for (Activity activity : new ArrayList<>(activitys)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activitys.clear();
    }

    /**
     * 关闭所有页面（进程留着，调用处接着打开登录页）
     */
    public void closeApplication() {
        closeActivitys();
    }
}

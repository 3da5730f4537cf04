// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the base Application.
package com.vtb.commonlibrary.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.vtb.commonlibrary.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the one instance and the open activities, and starts the SDKs; the third-party ones only
 * once the privacy agreement is stored.
 */
public abstract class VTBApplication extends Application {
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        initNormalSdkInfo();
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /**
     * Finishes every open activity, which closes the app.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public abstract void initNormalSdkInfo();

    public abstract void initThirdSdk();
}

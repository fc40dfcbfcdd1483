// Stand-in for aitangba swipeback (not served): the lifecycle callbacks the app registers; the stand-in offers no
// swipe-back gesture, so it has nothing to track.
package com.aitangba.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    public static ActivityLifecycleHelper build() {
        return new ActivityLifecycleHelper();
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    public void onActivityStarted(Activity activity) {}
    public void onActivityResumed(Activity activity) {}
    public void onActivityPaused(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    public void onActivityDestroyed(Activity activity) {}
}

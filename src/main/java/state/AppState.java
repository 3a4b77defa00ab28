package state;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Process-wide state: the one recorded video path and the last created activity.
 */
public final class AppState {

    public static String videoPath;

    public static WeakReference<Activity> currentActivity;

    public static void register(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}

/*
 * Display-size and view-lookup helpers shared by the dialogs.
 */
package com.classic.pikachu;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public final class ViewUtils {

    private static final String TAG = ViewUtils.class.getSimpleName();

    /**
     * An Activity reports its window's default display and other contexts use their resources'
     * metrics. If either size is zero, the metrics are refilled from the WINDOW_SERVICE default
     * display. The sizes are logged at info level.
     */
    public static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }

        if(metrics.widthPixels == 0 || metrics.heightPixels == 0) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            manager.getDefaultDisplay().getMetrics(metrics);
        }
        Log.i(TAG, "Device width = " + metrics.widthPixels + " && height = " + metrics.heightPixels);
        return metrics;
    }

    /**
     * Returns null for a null parent instead of throwing.
     */
    public static final View findView(View parent, int id) {
        return parent != null ? parent.findViewById(id) : null;
    }
}

/*
 * Reads the pixel size of an activity's default display: each public method fills a fresh
 * DisplayMetrics through getMetrics and returns its width or height.
 */
package com.ralnonia.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class PhoneinfoUtils {

    public static int getWindowsWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    public static int getWindowsHeight(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}

package com.ralnonia.common.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class BitmapUntils {

    /**
     * JPEG quality for uploads: the larger the screen (and so its camera photos), the lower.
     */
    public static int getQualityByPix() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int pixels = metrics.widthPixels * metrics.heightPixels;
        if (pixels >= 1080 * 1920) {
            return 60;
        } else if (pixels >= 720 * 1280) {
            return 75;
        }
        return 90;
    }
}

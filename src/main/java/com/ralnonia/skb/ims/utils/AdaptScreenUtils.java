package com.ralnonia.skb.ims.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Width adaptation through the pt unit: after adaptWidth, designWidth pt span the screen width,
 * so sizes given in pt follow the design draft while dp and sp keep their usual meaning.
 */
public class AdaptScreenUtils {

    public static Resources adaptWidth(Resources resources, int designWidth) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        dm.xdpi = dm.widthPixels * 72f / designWidth;
        return resources;
    }
}

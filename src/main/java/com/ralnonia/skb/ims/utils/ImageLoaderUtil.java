/*
 * True only when external storage is mounted with read and write access.
 */
package com.ralnonia.skb.ims.utils;

import android.os.Environment;

public class ImageLoaderUtil {

    public static boolean availableSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}

package com.ralnonia.skb.ims.utils;

import android.os.Environment;

public class ImageLoaderUtil {

    public static boolean avaiableSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}

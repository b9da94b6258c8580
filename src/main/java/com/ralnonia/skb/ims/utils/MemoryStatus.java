/*
 * Measures free bytes with StatFs on the internal data root and on the external storage root.
 */
package com.ralnonia.skb.ims.utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * Storage probe for HttpDownloader: free sizes are in bytes, paths are the storage roots.
 */
public class MemoryStatus {

    public static boolean externalMemoryAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getAvailableInternalMemorySize() {
        return availableBytes(getInternalDataPath());
    }

    /**
     * -1 when no external storage is mounted.
     */
    public static long getAvailableExternalMemorySize() {
        // The mount check keeps StatFs away from the external path when no storage is there.
        return externalMemoryAvailable() ? availableBytes(getExternalDataPath()) : -1;
    }

    public static String getExternalDataPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String getInternalDataPath() {
        return Environment.getDataDirectory().getPath();
    }

    private static long availableBytes(String path) {
        StatFs stat = new StatFs(path);
        // Free space is available blocks times block size, both long, so large volumes do not
        // overflow int; for example, 1000 blocks of 4096 bytes give 4096000.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}

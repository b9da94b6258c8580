/*
 * Decodes an image at a power-of-two sample size picked from its bounds, then writes it as JPEG at
 * the set quality into the compressor folder under the cache directory; setQuality chains and
 * affects only later calls.
 */
package com.ralnonia.common.utils.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales an image down to at most MAX_SIDE pixels a side and writes it as a JPEG into the cache
 * directory.
 */
public class Compressor {

    private static final int MAX_SIDE = 1600;

    private final File cacheDir;
    private int quality = 80;

    public Compressor(Context context) {
        cacheDir = new File(context.getCacheDir(), "compressor");
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int sampleSize = 1;
        // Doubles until both sides fit: 4000x3000 tries 4000, then 2000, then 1000, so sampleSize
        // 4 decodes about 1000x750. Unreadable bounds come back as -1, skip the loop and fail at
        // the null check.
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("Cannot create " + cacheDir);
        }
        // Keeps the input's file name, so an earlier output of the same name is overwritten.
        File out = new File(cacheDir, imageFile.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}

/*
 * Loads a raw resource into memory in 4096-byte chunks and decodes it once at the end.
 */
package com.ralnonia.skb.ims.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class RawReader {

    /**
     * The whole raw resource as UTF-8 text.
     */
    public static String getFromRaw(Context context, int rawResId) {
        try (InputStream input = context.getResources().openRawResource(rawResId)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            // Decoding after all bytes are in means a multi-byte character split across two chunks
            // is still read correctly.
            return output.toString("UTF-8");
        } catch (IOException e) {
            // IOException is rethrown unchecked, and the stream is closed either way.
            throw new RuntimeException(e);
        }
    }
}

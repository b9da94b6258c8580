/*
 * File helpers for creating and checking directories and files, deleting a file, copying a stream
 * to disk and resolving a picked Uri to a path. The create methods return the File whether or not
 * anything was made, for example when it already exists, so callers check exists() themselves.
 * write2SDFromInput makes its directory first and closes only its own output stream, which leaves
 * the input stream for the caller to close.
 */
package com.ralnonia.skb.ims.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static boolean isFileDirExist(String dirPath) {
        return new File(dirPath).exists();
    }

    public static boolean isFileExist(String dirPath, String fileName) {
        return new File(dirPath, fileName).exists();
    }

    public static File createSDDir(String dirPath) {
        File dir = new File(dirPath);
        dir.mkdirs();
        return dir;
    }

    public static File createSDFile(String filePath) throws IOException {
        File file = new File(filePath);
        file.createNewFile();
        return file;
    }

    public static void delFile(String filePath) {
        File file = new File(filePath);
        // The isFile check means a directory is never deleted, and a missing path does nothing.
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Copies the stream into dirPath/fileName. Returns the file, or null when writing fails.
     */
    public static File write2SDFromInput(String dirPath, String fileName, InputStream input) {
        createSDDir(dirPath);
        File file = new File(dirPath, fileName);
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            // Copies in 4096-byte chunks. read returns -1 only at end of stream, and write uses
            // len because the last chunk may be short.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            output.flush();
        } catch (IOException e) {
            // The finally block still runs and closes the stream before this return, and a partly
            // written file may be left on disk.
            return null;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file;
    }

    /**
     * The file path behind a picked Uri: a file Uri's own path, or a content Uri's MediaStore
     * DATA column. Null when it cannot be resolved.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor, and a null cursor is tolerated.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}

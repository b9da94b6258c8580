/*
 * Debug logging and short toasts. String.valueOf turns a null message into the text null, since
 * Log.d rejects a null message.
 */
package com.ralnonia.common.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogUtil {

    /**
     * Tag used by the one-argument showLog.
     */
    private static final String TAG = "ryx";

    public static void showLog(String msg) {
        showLog(TAG, msg);
    }

    public static void showLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

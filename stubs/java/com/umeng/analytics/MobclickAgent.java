// Stand-in for the Umeng analytics SDK (com.umeng.analytics), which no registry serves here: it only logs.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void setScenarioType(Context context, EScenarioType type) {
        Log.i(TAG, "scenario " + type);
    }

    public static void onKillProcess(Context context) {
        Log.i(TAG, "kill process");
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }
}

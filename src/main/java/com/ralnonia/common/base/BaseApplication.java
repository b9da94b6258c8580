/*
 * Keeps the application object in a static so code without a Context can reach it; before
 * onCreate, getAppContext returns null.
 */
package com.ralnonia.common.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public void exit() {
        System.exit(0);
    }
}

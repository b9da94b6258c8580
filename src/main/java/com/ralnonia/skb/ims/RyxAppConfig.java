package com.ralnonia.skb.ims;

public class RyxAppConfig {

    public static final boolean DEBUG = BuildConfig.DEBUG;

    public static final String BASE_DEBUG_URL = "http://203.0.113.46:7080/mims/";

    public static final String BASE_RELEASE_URL = "https://api.payments.example/mims/";

    /**
     * Returns the host setting (system property "ims.host") when it is set, else the release URL,
     * whatever DEBUG is; ApiFactory builds every service on it.
     */
    public static String getHost() {
        return System.getProperty("ims.host", BASE_RELEASE_URL);
    }

}

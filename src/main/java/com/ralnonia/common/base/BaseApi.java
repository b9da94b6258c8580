/*
 * Hands out Retrofit instances from one process-wide BaseApi, one per base URL, all sharing one
 * OkHttpClient. The client is built lazily on the first getRetrofit call from the NetProvider
 * given to registerProvider, so registration must come before any request. A provider registered
 * afterwards no longer changes the client. Each Retrofit converts bodies with Gson and returns
 * RxJava 2 types.
 */
package com.ralnonia.common.base;

import com.ralnonia.common.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one OkHttpClient from the registered NetProvider and one Retrofit per base URL on it.
 */
public class BaseApi {

    /**
     * Static, so it can be set at startup before getInstance is first called.
     */
    private static NetProvider provider;
    private static BaseApi instance;

    /**
     * Keyed by the exact string, so two spellings of one URL build two Retrofits on the same
     * client.
     */
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private OkHttpClient client;

    public static void registerProvider(NetProvider netProvider) {
        provider = netProvider;
    }

    public static synchronized BaseApi getInstance() {
        if (instance == null) {
            instance = new BaseApi();
        }
        return instance;
    }

    /**
     * synchronized guards both the map and the lazy client, since getClient runs only under this
     * lock.
     */
    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(provider.configConnectTimeoutMills(), TimeUnit.MILLISECONDS)
                    .readTimeout(provider.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
            // Provider interceptors are added in array order; a null array adds none.
            Interceptor[] interceptors = provider.configInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            CookieJar cookieJar = provider.configCookie();
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
            // configHttps gets the builder itself and may set TLS options on it directly.
            provider.configHttps(builder);
            // Logging is added after the provider's interceptors, so it sees the requests they
            // changed; BODY level logs full bodies.
            if (provider.configLogEnable()) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> LogUtil.showLog("http", message));
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            client = builder.build();
        }
        return client;
    }
}

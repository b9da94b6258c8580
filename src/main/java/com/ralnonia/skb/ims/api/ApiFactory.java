/*
 * Hands out one Retrofit proxy per service interface. Each proxy is created on first request from
 * BaseApi's Retrofit for the host RyxAppConfig.getHost returns, then kept in a static field. Every
 * getter follows the same check-then-create pattern, so later calls return the cached object.
 */
package com.ralnonia.skb.ims.api;

import com.ralnonia.common.base.BaseApi;
import com.ralnonia.skb.ims.RyxAppConfig;

public class ApiFactory {

    private static TerminalApi terminalApi = null;

    private static LoginApi loginApiService = null;

    private static MerchantApi merchantApi = null;

    private static SettingApi settingApiService = null;

    public static LoginApi getLoginApiSingleton() {

        if (loginApiService == null) {
            // The host is read only at creation, so setting ims.host afterward does not change an
            // already cached service.
            loginApiService = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(LoginApi.class);
        }
        return loginApiService;
    }

    public static MerchantApi getMerchantApiSingleton() {
        if (merchantApi == null) {
            merchantApi = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(MerchantApi.class);
        }
        return merchantApi;
    }

    public static TerminalApi getTermApiSingleton(){
        if (terminalApi == null) {
            terminalApi = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(TerminalApi.class);
        }
        return terminalApi;
    }

    public static SettingApi getSettingApiSingleton(){
        if (settingApiService == null) {
            settingApiService = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(SettingApi.class);
        }
        return settingApiService;
    }
}

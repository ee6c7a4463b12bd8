package com.draravia.tma.goods.api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of ApiService on the DRIVER host. The client is built on first use and kept
 * until clearRetrofitManager(), so the next call after a host change uses the new host.
 */
public class Api {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static ApiService service;

    public static synchronized ApiService getDefault() {
        if (service == null) service = create(ApiHostFact.ApiType.DRIVER, ApiService.class);
        return service;
    }

    public static synchronized void clearRetrofitManager() {
        service = null;
    }

    /** Builds a client of the given interface on the host ApiHostFact names now for that type. */
    public static <T> T create(ApiHostFact.ApiType type, Class<T> service) {
        return new Retrofit.Builder().baseUrl(ApiHostFact.getHost(type)).client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(service);
    }
}

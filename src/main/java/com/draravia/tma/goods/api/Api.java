package com.draravia.tma.goods.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of ApiService on the DRIVER host. The client is built on first use and kept
 * until clearRetrofitManager(), so the next call after a host change uses the new host.
 */
public class Api {
    /** Keeps the session cookie the login answer sets, per host, and sends it back: the calls whose
     * postdata carries no userId (driver form, individual-business form) are known by it. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().cookieJar(new CookieJar() {
        private final Map<String, List<Cookie>> cookies = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            String key = url.host() + ":" + url.port();
            List<Cookie> merged = new ArrayList<>();
            List<Cookie> old = cookies.get(key);
            if (old != null) {
                for (Cookie c : old) {
                    boolean replaced = false;
                    for (Cookie n : list) {
                        if (n.name().equals(c.name()) && n.domain().equals(c.domain()) && n.path().equals(c.path())) {
                            replaced = true;
                        }
                    }
                    if (!replaced) merged.add(c);
                }
            }
            for (Cookie n : list) {
                if (n.expiresAt() > System.currentTimeMillis()) merged.add(n);
            }
            cookies.put(key, merged);
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> list = cookies.get(url.host() + ":" + url.port());
            return list == null ? Collections.<Cookie>emptyList() : list;
        }
    }).build();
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

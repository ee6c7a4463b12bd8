package com.draravia.tma.goods.api;

/** Retrofit client of ApiService on the OIL host; see Api. */
public class OilApi {
    private static ApiService service;

    public static synchronized ApiService getDefault() {
        if (service == null) service = Api.create(ApiHostFact.ApiType.OIL, ApiService.class);
        return service;
    }

    public static synchronized void clearRetrofitManager() {
        service = null;
    }
}

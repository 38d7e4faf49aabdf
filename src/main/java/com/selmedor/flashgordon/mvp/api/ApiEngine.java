/*
 * Builds one shared Retrofit instance on first use, with OkHttp timeouts, Gson conversion and
 * RxJava Observable call adapters, all resolved against BASE_URL.
 */
package com.selmedor.flashgordon.mvp.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 引擎
 */
public class ApiEngine {
    /**
     * Retrofit requires the base URL to end with a slash; ApiService's relative paths are appended
     * under it.
     */
    public static final String BASE_URL = "https://api.merchant.example:16619/uicp/qa/";

    private static volatile ApiEngine apiEngine;
    private final Retrofit retrofit;

    private ApiEngine() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static ApiEngine getInstance() {
        // Double-checked locking: the volatile field makes the constructed engine visible to other
        // threads once it is assigned.
        if (apiEngine == null) {
            synchronized (ApiEngine.class) {
                if (apiEngine == null) {
                    apiEngine = new ApiEngine();
                }
            }
        }
        return apiEngine;
    }

    public ApiService getApiService() {
        // Each call creates a new service proxy from the shared Retrofit instance.
        return retrofit.create(ApiService.class);
    }
}

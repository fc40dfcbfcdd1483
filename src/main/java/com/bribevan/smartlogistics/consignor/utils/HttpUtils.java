/*
 * Builds one Retrofit service per backend base URL, all sharing a single OkHttp client with the
 * Gson converter and the RxJava2 call adapter. Every call passes through the client's interceptor,
 * which can send it to another host before it goes out.
 */
package com.bribevan.smartlogistics.consignor.utils;

import com.bribevan.smartlogistics.consignor.interfaces.HttpRequestInterface;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit services. Each backend has its own base URL; when the system property
 * consignor.baseUrl is set (e.g. http://127.0.0.1:8080/), every request goes to that base instead,
 * with its path and query kept. The property is read per request.
 */
public class HttpUtils {
    public static final String BASE_URL_PROPERTY = "consignor.baseUrl";

    /**
     * Example: with the property set to a base, a call to /order/list?page=2 on any backend goes
     * to that base plus "order/list?page=2". The backend's host is dropped, but the whole path is
     * kept.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        String query = url.encodedQuery();
        // substring(1) drops the path's leading slash, because a slash is added to the base when
        // it lacks one. HttpUrl.get throws if the combined text is not a valid URL.
        HttpUrl target = HttpUrl.get((base.endsWith("/") ? base : base + "/") + url.encodedPath().substring(1)
                + (query == null ? "" : "?" + query));
        return chain.proceed(request.newBuilder().url(target).build());
    }).build();

    /**
     * Declared after client because static fields initialize in order, and the constructor's
     * create calls read client.
     */
    private static final HttpUtils instance = new HttpUtils();

    private final HttpRequestInterface httpRequestInterface = create("https://api.freight.example/");
    private final HttpRequestInterface insuranceApi = create("https://insurance-api.example/");
    private final HttpRequestInterface musicApi = create("https://www.shipping.example/");
    private final HttpRequestInterface realTimeInfo = create("https://res.logistics.example/");

    public static HttpUtils getInstance() {
        return instance;
    }

    public HttpRequestInterface getHttpRequestInterface() {
        return httpRequestInterface;
    }

    /** The insurance service. */
    public HttpRequestInterface getInsuranceApi() {
        return insuranceApi;
    }

    /** The image upload service. */
    public static HttpRequestInterface getMusicApi() {
        // The static accessors read the same singleton as the instance getters.
        return instance.musicApi;
    }

    /** The news feed host. */
    public static HttpRequestInterface getRealTimeInfo() {
        return instance.realTimeInfo;
    }

    private static HttpRequestInterface create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpRequestInterface.class);
    }
}

/*
 * Builds Retrofit instances for a given base URL, all sharing a single OkHttpClient created once
 * at class load. Each call to getBaseClient builds a fresh instance, stores it in a public static
 * field and returns it.
 */
package com.gartedex.elnet.pps_droid.apinetwork;

import androidx.annotation.Keep;

import lib.strings.codec.StringDecoder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Keep
public class RetrofitClient {

    private static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read timeouts are each 100000 seconds.
        builder.connectTimeout(100000L, TimeUnit.SECONDS)
                .readTimeout(100000L, TimeUnit.SECONDS);
        client = builder.build();
    }

    public static Retrofit retrofit=null;

    /**
     * Computed once, when the class initializes, by decoding a numeric constant.
     */
    public static String DEMO_URL = StringDecoder.decode(5002654760167948843L);

    public static Retrofit getBaseClient(String baseUrl) {


        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(client);
        // Each call overwrites the shared field, so it holds whichever base URL was requested
        // last.
        retrofit = builder.build();
        return retrofit;
    }
}

package com.dorrilio.www.utils;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.MmkvHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the backend. baseUrl is scheme and host only (share links append "/topic/..."); it comes from the
 * setting backend.url, which points at the backend on this machine.
 */
public class RetrofitClient {
    public static String baseUrl = System.getProperty("backend.url", "http://localhost:8090");
    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    // The token is read on every request: it is stored just before the next call.
                    .addInterceptor(chain -> {
                        String token = MmkvHelper.getInstance().getMmkv().getString("USER_TOKEN", "");
                        Request.Builder request = chain.request().newBuilder();
                        if (token != null && !token.isEmpty()) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}

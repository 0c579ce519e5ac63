/*
 * Builds the app's one network stack in onCreate and publishes it through static getters. One
 * OkHttp client carries CommonParamsInterceptor, and one Retrofit instance on Constants.BASE_URL
 * parses JSON with Gson and returns RxJava Observables. Both service interfaces are created from
 * that Retrofit, so every call from either one passes through the same interceptor. All three
 * statics stay null until onCreate has run, so nothing may call the getters before the Application
 * starts.
 */
package com.eltevio.dgc;

import android.app.Application;
import android.content.Context;

import com.eltevio.api.CommonParamsInterceptor;
import com.eltevio.api.CommunityApi;
import com.eltevio.api.PostApi;
import com.eltevio.dgc.entity.Constants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app: joins the OkHttp client, its interceptor and Retrofit, and hands the service interfaces on.
 */
public class MainApplication extends Application {
    private static Context appContext;
    private static CommunityApi communityApi;
    private static PostApi postApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the client is built; DeviceInfo and NetworkUtil read this context
        // statically on every request.
        appContext = getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Retrofit makes proxies of the interfaces, so these two objects are the only call sites
        // the rest of the app needs.
        communityApi = retrofit.create(CommunityApi.class);
        postApi = retrofit.create(PostApi.class);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static CommunityApi getCommunityApi() {
        return communityApi;
    }

    public static PostApi getPostApi() {
        return postApi;
    }
}

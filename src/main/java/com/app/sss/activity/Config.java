/*
 * Builds the Retrofit service for the post endpoints on an OkHttp client with a one-minute
 * connect, 30-second read and 15-second write timeout, converting JSON with Gson.
 */
package com.app.sss.activity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Config {

    public RequestInterface retrofitRegister() {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1L, TimeUnit.MINUTES)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("sss.baseUrl", "https://quizsite.example//wp-json/wp/v2/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(RequestInterface.class);
    }
}

/*
 * Declares four GET calls for posts, each returning a list of ApiResponse; they differ only in the
 * categories filter.
 */
package com.app.sss.activity;

import com.app.sss.getter_setter.ApiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RequestInterface {
    /**
     * Paths are relative, so Retrofit appends them to the base URL set in Config.
     */
    @GET("posts/?categories=19&posts_per_page=5")
    Call<List<ApiResponse>> getcurrentaffairs();

    @GET("posts/?categories=16&posts_per_page=5")
    Call<List<ApiResponse>> gethistory();

    @GET("posts/?categories=17&posts_per_page=5")
    Call<List<ApiResponse>> getgeography();

    @GET("posts/?categories=18&posts_per_page=5")
    Call<List<ApiResponse>> getpolitic();
}

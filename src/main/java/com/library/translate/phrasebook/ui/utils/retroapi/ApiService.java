/*
 * Retrofit calls: getCategories reads the v1/contents list, and downloadJson fetches a raw
 * JsonArray from whatever URL it is given.
 */
package com.library.translate.phrasebook.ui.utils.retroapi;

import com.google.gson.JsonArray;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET("v1/contents")
     Call<List<JsonFiles>> getCategories();

    @GET
    Call<JsonArray> downloadJson(@Url String fileUrl);
}

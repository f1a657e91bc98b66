/*
 * Retrofit call that downloads a raw response body by GET; encoded=true inserts api_path as given,
 * so its slashes stay path separators.
 */
package com.rest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.HTTP;
import retrofit2.http.Path;

public interface RetrofitService {

    @HTTP(method = "GET",path = "{api_path}")
    Call<ResponseBody> downloadFile(@Path(value = "api_path", encoded = true) String api_path);
}

/*
 * Stand-in for com.medy.retrofitwrapper.WebRequest of the retrofitwrapper library, which the first
 * commit uses but does not contain. It does real HTTP through Retrofit and OkHttp.
 */
package com.medy.retrofitwrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * One call to the server. The id only routes the reply inside the app; it is not sent. Extras stay
 * on this object and are not sent either.
 * <p>
 * Body: a model whose class carries {@link RequestJSON} goes as a JSON body (Gson); any other model
 * goes as multipart/form-data with one part per non-null public field (a File as a file part under
 * its file name, anything else as a text part); GET sends no body.
 */
public class WebRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * One client for the whole process, so the server's session cookie travels with every request.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .cookieJar(new MemoryCookieJar())
            .build();

    private static final Gson GSON = new Gson();

    private final int webRequestId;
    private final String url;
    private final String httpMethod;
    private final Map<String, Object> extras = new HashMap<>();
    private Object requestModel;
    /**
     * The reply body, or null when the call failed or the reply had no body.
     */
    private volatile String responseBody;

    public WebRequest(int webRequestId, String url, String httpMethod) {
        this.webRequestId = webRequestId;
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void setRequestModel(Object requestModel) {
        this.requestModel = requestModel;
    }

    public void addExtra(String key, Object value) {
        extras.put(key, value);
    }

    public Object getExtraData(String key) {
        return extras.get(key);
    }

    public int getWebRequestId() {
        return webRequestId;
    }

    /**
     * The reply parsed with Gson, or null when there is no reply body or it does not parse.
     */
    public <T> T getResponsePojo(Class<T> cls) {
        String body = responseBody;
        if (body == null) {
            return null;
        }
        try {
            return GSON.fromJson(body, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Sends the request in the background. The listener is called exactly once, on the main
     * thread, after success and failure alike.
     */
    public void send(Context context, WebServiceResponseListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        AtomicBoolean done = new AtomicBoolean(false);
        Runnable finish = () -> {
            if (done.compareAndSet(false, true)) {
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onWebRequestResponse(this);
                    }
                });
            }
        };
        try {
            HttpUrl httpUrl = HttpUrl.get(url);
            Api api = new Retrofit.Builder()
                    .baseUrl(httpUrl.resolve("/"))
                    .client(CLIENT)
                    .callbackExecutor(Runnable::run)
                    .build()
                    .create(Api.class);
            Call<ResponseBody> call = "GET".equalsIgnoreCase(httpMethod)
                    ? api.get(url)
                    : api.post(url, buildBody());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try (ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody()) {
                        responseBody = body == null ? null : body.string();
                    } catch (Exception e) {
                        responseBody = null;
                    }
                    finish.run();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    responseBody = null;
                    finish.run();
                }
            });
        } catch (RuntimeException e) {
            responseBody = null;
            finish.run();
        }
    }

    private RequestBody buildBody() {
        if (requestModel == null) {
            return RequestBody.create(new byte[0], null);
        }
        if (requestModel.getClass().isAnnotationPresent(RequestJSON.class)) {
            return RequestBody.create(GSON.toJson(requestModel), JSON);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        for (Field field : requestModel.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value;
            try {
                value = field.get(requestModel);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (value == null) {
                continue;
            }
            if (value instanceof File) {
                File file = (File) value;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                builder.addFormDataPart(field.getName(), file.getName(), RequestBody.create(file, mediaType));
            } else {
                builder.addFormDataPart(field.getName(), String.valueOf(value));
            }
            parts++;
        }
        // OkHttp refuses a multipart body without parts.
        return parts > 0 ? builder.build() : RequestBody.create(new byte[0], null);
    }

    private interface Api {
        @POST
        Call<ResponseBody> post(@Url String url, @Body RequestBody body);

        @GET
        Call<ResponseBody> get(@Url String url);
    }

    /**
     * Keeps cookies in memory for the life of the process, shared by all requests.
     */
    private static class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie cookie : received) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            long now = System.currentTimeMillis();
            List<Cookie> result = new ArrayList<>();
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() < now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}

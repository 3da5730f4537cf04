// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): the requests to the content server.
package com.vtb.commonlibrary.api;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each request runs when subscribed; a status other than 2xx is an error.
 */
public class ApiWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Gson gson = new Gson();

    /**
     * The JSON body, parsed by Gson into lists and maps.
     */
    public Observable<Object> getWallpaper(String url) {
        return Observable.fromCallable(() -> {
            try (Response response = get(url)) {
                return gson.fromJson(response.body().charStream(), Object.class);
            }
        });
    }

    /**
     * The whole body, read in, so reading it later does no network I/O.
     */
    public Observable<ResponseBody> getImg(String url) {
        return Observable.fromCallable(() -> {
            try (Response response = get(url)) {
                ResponseBody body = response.body();
                return ResponseBody.create(body.bytes(), body.contentType());
            }
        });
    }

    private Response get(String url) throws IOException {
        Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + url);
        }
        return response;
    }
}

/*
 * All services share one OkHttpClient. Its interceptor rewrites each request's scheme, host and
 * port to the current base URL and attaches the saved token. The request path is kept as Retrofit
 * built it.
 */
package com.jalvivan.lib_net;

import android.text.TextUtils;

import com.jalvivan.libbasecoreui.user.UserInfoUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds API services: envelope-unwrapping call adapter, Gson, and the saved token in header "token". */
public class RetrofitClient {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                // The base URL is read per request, so a changed setting applies to services already built.
                HttpUrl base = HttpUrl.get(NetConfig.getBaseUrl());
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                Request.Builder b = chain.request().newBuilder().url(url);
                String token = UserInfoUtils.getInstance().getToken();
                // With a null or empty token the header is left out rather than sent blank.
                if (!TextUtils.isEmpty(token)) {
                    b.header("token", token);
                }
                return chain.proceed(b.build());
            })
            .build();

    /**
     * Each call builds a new Retrofit instance, so keep the returned service instead of calling
     * create per request.
     */
    public static <S> S create(Class<S> service) {
        return new Retrofit.Builder()
                .baseUrl(NetConfig.getBaseUrl())
                .client(CLIENT)
                .addCallAdapterFactory(new AndroidCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}

/*
 * Declares the REST endpoints as a Retrofit interface and builds one shared Retrofit proxy. An
 * OkHttp interceptor on that proxy stamps every request with device and build headers. Callers go
 * through Service.instance(...), which replaces the shared header map on every call but builds the
 * client only the first time. The Call objects returned by the endpoints do nothing until the
 * caller executes or enqueues them.
 */
package com.belvarel.maps;

import android.content.Context;
import android.provider.Settings;

import com.appodeal.ads.Appodeal;
import com.belvarel.maps.Models.InitialRequest;
import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    class Service {
        /**
         * Read only when the client is first built, so changing it afterwards does not affect an
         * instance that already exists.
         */
        static String API_BASE_URL = BuildConfig.API_URL;

        public static Api instance = null;
        /**
         * Replaced as a whole on every instance() call. It is volatile so the interceptor, which
         * may run on another thread, sees the latest map. Requests sent after a later call carry
         * that later call's headers.
         */
        private static volatile HashMap<String, String> currentHeaders;

        public static Api instance(Context context) {
            // Without a context no device id or consent value can be read, so only the build and
            // device headers added in the overload are sent.
            if (context == null) {
                return instance(new HashMap<String, String>());
            }
            else {
                HashMap<String, String> headers = new HashMap<>();

                headers.put("X-UUID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
                headers.put("X-GDPR-CONSENT", String.valueOf(CatalogApplication.getResultGDPR(context)));

                return instance(headers);
            }
        }

        /**
         * Mutates the caller's map and keeps that same object as currentHeaders, so later changes
         * the caller makes to it show up in subsequent requests.
         */
        public static Api instance(HashMap<String, String> headers) {
            if (headers == null) {
                headers = new HashMap<>();
            }

            headers.put("X-BUNDLE", BuildConfig.APPLICATION_ID);
            headers.put("X-VERSION", String.valueOf(BuildConfig.VERSION_CODE));
            headers.put("X-VERSION-NAME", BuildConfig.VERSION_NAME);
            headers.put("X-LOCALE", Locale.getDefault().getLanguage());
            headers.put("X-DEVICE", android.os.Build.DEVICE);
            headers.put("X-MODEL", android.os.Build.MODEL);
            headers.put("X-PRODUCT", android.os.Build.PRODUCT);
            headers.put("X-APPODEAL-SDK", Appodeal.getVersion());

            currentHeaders = headers;

            // One-time lazy build. Later calls only swap the header map, which the existing
            // interceptor reads per request.
            if (Api.Service.instance == null) {
                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

                httpClient.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        Request.Builder builder = original.newBuilder();

                        // Headers are read when each request runs, not captured when the client is
                        // built; that is why swapping currentHeaders is enough. addHeader appends,
                        // so a name already on the request gets a second value instead of being
                        // replaced.
                        for (Map.Entry<String, String> pair : currentHeaders.entrySet()) {
                            builder.addHeader(pair.getKey(), pair.getValue());
                        }

                        // Keeps the original method and body, so only the headers differ from the
                        // request Retrofit built.
                        Request request = builder.method(original.method(), original.body()).build();
                        return chain.proceed(request);
                    }
                });

                OkHttpClient client = httpClient.build();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(API_BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client)
                        .build();

                Api.Service.instance = retrofit.create(Api.class);
            }

            return instance;
        }
    }

    @Headers("Accept: application/json")
    @GET("initial-request")
    Call<InitialRequest<ListItem.Addon>> getInitialRequest();

    @Headers("Accept: application/json")
    @GET("addons")
    Call<PaginatedResponse<ListItem.Addon>> getAddons(@Query("page") Integer page, @Query("query") String query);

    /**
     * Posts an inform message together with a list of params.
     *
     * @param message Message to send
     * @param params  List of params
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("inform")
    Call<Void> postInform(@Field("message") String message, @Field("params[]") ArrayList<String> params);
}

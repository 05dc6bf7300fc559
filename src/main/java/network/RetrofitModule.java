package network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the phrasebook content server. Its base URL is the setting
 * "phrasebook.base.url" (a system property), a server on this machine unless set otherwise.
 * Callbacks run on the main thread, as Retrofit does on Android (on a plain JVM it would not).
 */
public final class RetrofitModule {
    public static final String BASE_URL_SETTING = "phrasebook.base.url";

    public static Retrofit provideRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, "http://localhost:8089/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}

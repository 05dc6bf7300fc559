package network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the phrasebook content server. Its base URL is the setting
 * "phrasebook.base.url" (a system property), a server on this machine unless set otherwise.
 */
public final class RetrofitModule {
    public static final String BASE_URL_SETTING = "phrasebook.base.url";

    public static Retrofit provideRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, "http://localhost:8089/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

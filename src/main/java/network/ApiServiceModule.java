package network;

import com.library.translate.phrasebook.ui.utils.retroapi.ApiService;

import retrofit2.Retrofit;

/**
 * Hands out the phrasebook ApiService made by the Retrofit client.
 */
public final class ApiServiceModule {
    public static ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}

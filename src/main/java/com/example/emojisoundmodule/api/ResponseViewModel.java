package com.example.emojisoundmodule.api;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.emojisoundmodule.R;
import com.example.emojisoundmodule.viewmodels.GalleryObjects;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The remote emoji list: fetched once from the emoji server (its address is the setting
 * R.string.emoji_sound_server_url) and posted as GalleryObjects whose main_path is the image URL.
 * The server answers GET emojis with [{"title": ..., "image": "images/name.png"}, ...].
 */
public class ResponseViewModel extends AndroidViewModel {
    private final MutableLiveData<List<GalleryObjects>> retrofitElementList = new MutableLiveData<>();

    public ResponseViewModel(@NonNull Application application) {
        super(application);
        String baseUrl = application.getString(R.string.emoji_sound_server_url);
        new Thread(() -> load(baseUrl)).start();
    }

    public LiveData<List<GalleryObjects>> getRetrofitElementList() {
        return retrofitElementList;
    }

    private void load(String baseUrl) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(new URL(baseUrl), "emojis").openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(out.toString("UTF-8"));
                List<GalleryObjects> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    String image = new URL(new URL(baseUrl), item.getString("image")).toString();
                    list.add(new GalleryObjects(item.optString("title"), image, null));
                }
                retrofitElementList.postValue(list);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

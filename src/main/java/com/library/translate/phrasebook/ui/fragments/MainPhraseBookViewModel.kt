/*
 * Fetches the category list from ApiService as soon as it is built and publishes it through
 * catResponse. A failed or unsuccessful request leaves catResponse unset. The other methods read
 * phrase lists as JSON, either from app assets or from a copy in filesDir that getLanguageJsonFile
 * downloads and announces through fileJson. refreshFavoriteItems republishes the "favorites"
 * string set from shared preferences.
 */
package com.library.translate.phrasebook.ui.fragments

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.translate.phrasebook.ui.utils.retroapi.ApiService
import com.library.translate.phrasebook.ui.utils.retroapi.JsonFiles
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainPhraseBookViewModel (private val apiService: ApiService) : ViewModel() {

    private val _catResponse = MutableLiveData<List<JsonFiles>>()
    val catResponse: LiveData<List<JsonFiles>> get() = _catResponse
    private val _fileJson = MutableLiveData<File>()
    private val _favoriteItems = MutableLiveData<Set<String>>()
    val favoriteItems: LiveData<Set<String>> = _favoriteItems
    val fileJson: LiveData<File> get() = _fileJson
    init {
        fetchData()
    }
    /**
     * enqueue runs the request asynchronously; on Android, Retrofit delivers the callback on the
     * main thread, which setting value requires. A successful response with no body publishes
     * null.
     */
    private fun fetchData() {
        val call = apiService.getCategories()
        call.enqueue(object : Callback<List<JsonFiles>> {
            override fun onResponse(call: Call<List<JsonFiles>>, response: Response<List<JsonFiles>>
            ) {
                if (response.isSuccessful) {
                    _catResponse.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<JsonFiles>>, t: Throwable) { }
        })
    }

    /**
     * Being inline with reified T lets the TypeToken keep the real element type for Gson. Only
     * IOException is caught, so a Gson parse error is thrown to the caller.
     */
    inline fun <reified T> getCategoryJsonFile(context: Context, fileName: String): List<T>? {
        return try {
            val inputStream = context.assets.open(fileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charsets.UTF_8)
            val listType = object : TypeToken<List<T>>() {}.type
            Gson().fromJson(json, listType)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * execute() blocks the calling thread, so this must run off the main thread, which is why the
     * file is published with postValue. The body's toString() overwrites filesDir/fileName, and a
     * null body writes nothing.
     */
    fun getLanguageJsonFile(context: Context, url: String, fileName: String) {
        try {
            val call = apiService.downloadJson(url)
            val response = call.execute()
            val jsonArray = response.body()
            jsonArray?.let {
                val json = it.toString()
                val fileContent = json.toByteArray()
                val file = File(context.filesDir, fileName)
                FileOutputStream(file).use { fos -> fos.write(fileContent) }
                _fileJson.postValue(file)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when the file does not exist, before any parsing; like getCategoryJsonFile, it
     * catches only IOException.
     */
    inline fun <reified T> parseCategoryJsonFile(context: Context, fileName: String): List<T>? {
        val file = File(context.filesDir, fileName)
        if (!file.exists()) {
            return null
        }

        return try {
            FileReader(file).use { reader ->
                val listType = object : TypeToken<List<T>>() {}.type
                Gson().fromJson(reader, listType)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * toSet publishes a copy rather than the preferences' own set. A null preferences object gives
     * an empty set, and setting value needs the main thread.
     */
    fun refreshFavoriteItems() {
        _favoriteItems.value =
            CoreSharedPreferences.pref?.getStringSet("favorites", mutableSetOf())?.toSet()
                ?: mutableSetOf()
    }

}

package com.library.translate.phrasebook

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.google.gson.Gson
import com.library.translate.phrasebook.ui.fragments.CachedCategoryListTypeToken
import com.library.translate.phrasebook.ui.fragments.CategoryListTypeToken
import com.library.translate.phrasebook.ui.fragments.PhraseKeyComparator
import com.library.translate.phrasebook.ui.utils.retroapi.CategoryDetail
import network.ApiServiceModule
import network.RetrofitModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import phrasebookserver.PhrasebookContentServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhrasebookContentTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = PhrasebookContentServer(0, File("stubs/phrasebook-data"))

    @Before
    fun start() {
        server.start()
        System.setProperty(RetrofitModule.BASE_URL_SETTING, server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    private fun english(): List<CategoryDetail> = context.assets.open("content_en.json").reader().use {
        Gson().fromJson(it, CategoryListTypeToken().type)
    }

    @Test
    fun aLanguageListedByTheServerDownloadsPhrasesMatchingEnglishPerCategory() {
        val api = ApiServiceModule.provideApiService(RetrofitModule.provideRetrofit())
        val files = api.categories.execute().body()!!
        assertEquals(listOf("de", "es", "fr"), files.map { it.lang })

        val es = files.first { it.lang == "es" }
        val json = api.downloadJson(es.categori_uri).execute().body()!!
        val spanish: List<CategoryDetail> = Gson().fromJson(json, CachedCategoryListTypeToken().type)
        assertEquals(english().map { it.category_id }, spanish.map { it.category_id })
        assertEquals("Gracias", spanish[english().indexOfFirst { it.phrase == "Thank you" }].phrase)
        assertEquals(10, api.downloadJson(es.headers_uri).execute().body()!!.size())
    }

    @Test
    fun favouriteKeysOfOneCategoryAllSurviveSorting() {
        val prefs = mapOf(
            "3_1_category_phrase" to "a", "3_1_translated_phrase" to "b",
            "3_0_category_phrase" to "c", "3_0_translated_phrase" to "d",
            "10_2_category_phrase" to "e", "10_2_translated_phrase" to "f",
        )
        val sorted = prefs.toSortedMap(PhraseKeyComparator())
        assertEquals(6, sorted.size)
        assertEquals(listOf("10_2", "3_0", "3_1"),
            sorted.keys.filter { it.endsWith("_category_phrase") }.map { it.substringBefore("_category_phrase") })
    }
}

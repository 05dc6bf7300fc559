package com.library.translate.phrasebook

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.translate.phrasebook.ui.fragments.MainPhraseBookViewModel
import com.library.translate.phrasebook.ui.fragments.adapters.CategoryDetailAdapter
import com.library.translate.phrasebook.ui.fragments.adapters.FavoriteAdapter
import com.library.translate.phrasebook.ui.utils.retroapi.CategoryDetail
import model.PhraseEntry
import network.ApiServiceModule
import network.RetrofitModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phrasebookserver.PhrasebookContentServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhrasebookDownloadFavouritesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val server = PhrasebookContentServer(0, File("stubs/phrasebook-data"))

    @Before
    fun start() {
        server.start()
        System.setProperty(RetrofitModule.BASE_URL_SETTING, server.baseUrl())
        CoreSharedPreferences.tryInit(context)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theChosenLanguageIsDownloadedFromTheServerAndParsedPerCategory() {
        val vm = MainPhraseBookViewModel(ApiServiceModule.provideApiService(RetrofitModule.provideRetrofit()))
        repeat(1200) { if (vm.catResponse.value == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        val fr = vm.catResponse.value!!.first { it.lang == "fr" }
        vm.getLanguageJsonFile(context, fr.categori_uri, "content_fr")
        val french = vm.parseCategoryJsonFile<CategoryDetail>(context, "content_fr")!!
        assertEquals(listOf("Bonjour", "Merci", "Au revoir"), french.filter { it.category_id == 2 }.map { it.phrase })
    }

    private fun RecyclerView.Adapter<*>.row(position: Int): View = RecyclerView(activity).let { list ->
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = this
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(position)
    }

    @Test
    fun favouritesAddedOnADetailRowAreRemovedByTheirKey() {
        val english = listOf(CategoryDetail(2, "Hello"), CategoryDetail(2, "Thank you"))
        val french = listOf(CategoryDetail(2, "Bonjour"), CategoryDetail(2, "Merci"))
        val detail = CategoryDetailAdapter(2, english, french) {}
        detail.row(1).findViewById<View>(R.id.img_fav).performClick()
        val prefs = CoreSharedPreferences.pref!!
        assertEquals(setOf("2_1"), prefs.getStringSet("favorites", null))
        assertEquals("Merci", prefs.getString("2_1_translated_phrase", null))

        val favourites = FavoriteAdapter(mutableListOf(PhraseEntry("2_1", "Thank you", "Merci"))) { _, _ -> }
        favourites.row(0).findViewById<View>(R.id.img_fav).performClick()
        assertEquals(emptySet<String>(), prefs.getStringSet("favorites", null))
        assertEquals(null, prefs.getString("2_1_category_phrase", null))
        assertEquals(0, favourites.itemCount)
    }
}

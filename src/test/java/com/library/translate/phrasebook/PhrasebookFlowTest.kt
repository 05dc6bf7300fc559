package com.library.translate.phrasebook

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.translate.phrasebook.ui.fragments.MainPhraseBookViewModel
import network.RetrofitModule
import com.helper.ads.library.core.utils.AdGate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import phrasebookserver.PhrasebookContentServer
import java.io.File
import testsupport.settle
import testsupport.tap

/** From the activity the home tile starts: categories, a category in French, favourites add / list / remove. */
@RunWith(RobolectricTestRunner::class)
class PhrasebookFlowTest {
    private val server = PhrasebookContentServer(0, File("stubs/phrasebook-data"))

    @Before
    fun start() {
        server.start()
        System.setProperty(RetrofitModule.BASE_URL_SETTING, server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id).text.toString()
    private fun RecyclerView.click(row: Int, id: Int) = tap(getChildAt(row).findViewById<View>(id))

    @Test
    fun categoriesThenPhrasesInTheChosenLanguageThenFavourites() {
        CoreSharedPreferences.tryInit(ApplicationProvider.getApplicationContext())
        CoreSharedPreferences.pref!!.edit().putString("selectedPhrasebook", "fr").commit()
        val activity = Robolectric.buildActivity(MainPhraseBookActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        fun rows() = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_items)

        // The categories screen fetches the chosen language's headers; that download and the category's own both
        // answer through one LiveData, so the category is opened once the first has landed (two answers in one turn
        // keep one).
        val phrasebook = ViewModelProvider(activity)[MainPhraseBookViewModel::class.java]
        settle { rows().adapter?.itemCount == 10 && rows().childCount > 1 && phrasebook.fileJson.value?.name == "headers_fr" }
        assertEquals("Dating", rows().text(0, R.id.txt_cat_title))
        tap(rows().getChildAt(1))
        settle { rows().adapter?.itemCount == 3 && rows().childCount == 3 }
        assertEquals("Hello", rows().text(0, R.id.txt_cat_title))
        assertEquals("Bonjour", rows().text(0, R.id.txt_cat_trasnlated_title))

        rows().click(1, R.id.img_fav)
        rows().click(2, R.id.img_fav)
        rows().click(0, R.id.img_voice)
        AdGate.lastListenerClickTime = 0 // the interstitial gate's debounce: this tap comes well within 750 ms of the last
        tap(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.img_ic_fav))
        settle { rows().childCount == 2 }
        assertEquals("Thank you", rows().text(0, R.id.txt_cat_title))
        assertEquals("Au revoir", rows().text(1, R.id.txt_cat_trasnlated_title))

        rows().click(0, R.id.img_fav)
        settle { rows().childCount == 1 }
        assertEquals("Goodbye", rows().text(0, R.id.txt_cat_title))
        assertEquals(setOf("2_2"), CoreSharedPreferences.pref!!.getStringSet("favorites", null))
    }
}

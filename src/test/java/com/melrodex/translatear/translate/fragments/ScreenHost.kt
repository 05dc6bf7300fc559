package com.melrodex.translatear.translate.fragments

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.translate.data.LanguageRepository
import app.translate.data.RoomDBRepository
import com.melrodex.translatear.translate.MainFragmentActivity
import lib.module.core.database.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import testsupport.settle

/**
 * Opens a screen as the home screen does: MainFragmentActivity with the tile's "index" string. The network
 * comes up, so a first run seeds the languages and the English device's pair (English -> Spanish); the app's
 * language store outlives a test, so the pair is then picked as the language bar does (an earlier test may have
 * left another).
 */
fun openScreen(index: Int): MainFragmentActivity {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    val intent = Intent(app, MainFragmentActivity::class.java).putExtra("index", app.getString(index))
    val activity = Robolectric.buildActivity(MainFragmentActivity::class.java, intent).setup().get()
    // A first run listens for the network once it has read that nothing is stored; the seeding is done once every
    // language the app offers has its stored state.
    val languages = LanguageRepository(app)
    val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    settle { runBlocking { languages.isAppInitialized() } || network.networkCallbacks.isNotEmpty() }
    network.networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    val offered = activity.translateViewModel.availableLanguages.map { it.code }
    settle { runBlocking { languages.readAllPreferences() }.orEmpty().keys.map { it.name }.containsAll(offered) }
    val store = activity.dataStoreViewModel
    settle { store.textSource.value != null && store.textTarget.value != null }
    store.saveSelectedLanguage(LanguageRepository.sourceKey, "en")
    store.saveSelectedLanguage(LanguageRepository.targetKey, "es")
    settle { store.textSource.value == "en" && store.textTarget.value == "es" }
    return activity
}

/** The app's database is one per process, so it outlives a test: each test starts and ends with no saved words. */
fun forgetSavedWords() = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).clearAllTables() }

/** The program's own saved words. */
fun words() = RoomDBRepository(AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).translatedDao())

fun savedWords(type: Int) = runBlocking(Dispatchers.IO) { words().getAllWordsByType(type) }

/** The screen the activity's navigation shows. */
val MainFragmentActivity.screen get() =
    supportFragmentManager.findFragmentById(com.melrodex.translatear.translate.R.id.fragmentNavHost)!!.childFragmentManager.primaryNavigationFragment!!


package com.melrodex.translatear.translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.RemoteDefaults
import app.translate.data.LanguageRepository
import app.translate.data.dataprefstore
import app.translate.data.datastore
import androidx.datastore.preferences.core.edit
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.translatekeyboardmodule.ui.KeyboardTranslateMainActivity
import com.helper.ads.library.core.item.AdType
import com.helper.ads.library.core.item.FullScreenItem
import com.helper.ads.library.core.utils.AdGate
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RemoteConfigManager
import com.library.translate.phrasebook.MainPhraseBookActivity
import com.telbelio.helper.library.rate.RateTelbelioFragmentDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import lib.module.chat.ChatMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import testsupport.tap
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartHomeTest {
    private val app = ApplicationProvider.getApplicationContext<MelroDexApplication>()

    @Before
    fun reset() = RateTelbelioFragmentDialog.getInstance().clearInstance()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    private fun remote(vararg values: Pair<String, Any>) =
        RemoteConfigManager.init(app, HashMap(RemoteDefaults.defaults).apply { putAll(values) })

    private fun splashGoesTo(): String? {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        start(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        return next()?.component?.className
    }

    @Test
    fun launcherGoesThroughOnboardingToHome() {
        val unit = "5f2b8c1e-7d4a-4e0b-9c6f-2a1d3e4b5c6d"
        remote("admost_app_id" to unit, "admost_interstitial_id" to unit, "tutorial_inters_enabled" to true)
        assertEquals(TutorialMainActivity::class.java.name, splashGoesTo())
        val shown = ArrayList<AdType>()
        FullScreenItem.setCallback { _, type -> shown.add(type) }
        val front = start(TutorialMainActivity::class.java).findViewById<ViewGroup>(R.id.container_front)
        tap(front.findViewById(R.id.btn_next))
        idle()
        tap(front.findViewById(R.id.skip))
        idle()
        val goToApp = front.findViewById<TextView>(R.id.btn_next)
        assertEquals(app.getString(R.string.str_go_to_app), goToApp.text)
        tap(goToApp)
        idle()
        assertTrue(AdType.INTERSTITIAL in shown)
        assertEquals(MainActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun aPremiumUserGoesFromSplashStraightHome() {
        CoreSharedPreferences.setPurchaseState(app, true)
        assertEquals(MainActivity::class.java.name, splashGoesTo())
    }

    @Test
    fun aTileWithTheRateDialogAnsweredOpensItsScreen() {
        remote("frequency_start_point_rate" to 1L)
        val home = start(MainActivity::class.java)
        tap(home.findViewById(R.id.btn_new_voice))
        idle()
        val rate = home.supportFragmentManager.findFragmentByTag("rate_dialog") as DialogFragment
        rate.dialog!!.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        tap(rate.dialog!!.findViewById(R.id.button))
        idle()
        val opened = generateSequence { next() }.first { it.component?.className == MainFragmentActivity::class.java.name }
        assertEquals(app.getString(R.string.app_str_voice), opened.getStringExtra("index"))
    }

    @Test
    fun theInterstitialIsAskedForOnlyBelowFourRateEvents() {
        remote("admost_interstitial_enabled" to true)
        val home = start(MainActivity::class.java)
        // The interstitial request passes the ad gate, which stamps its click time.
        val asked = listOf(3, 4, 5).map { count ->
            AdGate.lastClickTime = 0
            home.onRateEvent(count)
            idle()
            AdGate.lastClickTime != 0L
        }
        assertEquals(listOf(true, false, false), asked)
        assertEquals(3, generateSequence { next() }.count { it.component?.className == MainFragmentActivity::class.java.name })
    }

    @Test
    fun backAndYesClosesTheApp() {
        val home = start(MainActivity::class.java)
        home.onBackPressed()
        idle()
        val exit = home.supportFragmentManager.findFragmentByTag("exitDialog") as DialogFragment
        tap(exit.dialog!!.findViewById(R.id.btn_yes))
        idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun firstRunSeedsTheLanguagesOnce() = runBlocking {
        // The stores outlive a test: a first run has nothing in them
        listOf(app.datastore, app.dataprefstore).forEach { store -> store.edit { it.clear() } }
        val repository = LanguageRepository(app)
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        fun homeOnline() {
            start(MainActivity::class.java)
            until { connectivity.networkCallbacks.isNotEmpty() }
            connectivity.networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        }
        homeOnline()
        until { runBlocking { repository.getStringValue(LanguageRepository.sourceKey) to repository.getStringValue(LanguageRepository.targetKey) } == ("en" to "es") }
        repository.saveStringValue(LanguageRepository.targetKey, "fr")
        homeOnline()
        idle()
        assertEquals("fr", repository.getStringValue(LanguageRepository.targetKey))
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) { if (System.currentTimeMillis() > deadline) throw AssertionError("never reached"); idle(); Thread.sleep(50) }
    }

    @Test
    fun theIndexExtraPicksTheStartDestination() {
        val intent = Intent(app, MainFragmentActivity::class.java).putExtra("index", app.getString(R.string.app_str_speak))
        val screen = start(MainFragmentActivity::class.java, intent)
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment
        assertEquals(R.id.navigation_speak, host.navController.currentDestination?.id)
    }

    @Test
    fun theModuleTilesOpenTheirModules() {
        val home = start(MainActivity::class.java)
        fun opens(tile: Int): String? {
            tap(home.findViewById(tile))
            idle()
            return generateSequence { next() }.last().component?.className
        }
        assertEquals(MainPhraseBookActivity::class.java.name, opens(R.id.btn_new_phrasebook))
        assertEquals(KeyboardTranslateMainActivity::class.java.name, opens(R.id.btn_new_keyboard))
        assertEquals(EmojiSoundMainActivity::class.java.name, opens(R.id.btn_new_emoji))
        assertEquals(ChatMainActivity::class.java.name, opens(R.id.btn_new_chat))
    }
}

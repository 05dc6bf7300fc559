package com.melrodex.translatear.translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.RemoteDefaults
import app.translate.data.LanguageRepository
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.translatekeyboardmodule.ui.KeyboardTranslateMainActivity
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

    private fun remote(key: String, value: Any) =
        RemoteConfigManager.init(app, HashMap(RemoteDefaults.defaults).apply { put(key, value) })

    private fun splashGoesTo(): String? {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        start(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        return next()?.component?.className
    }

    @Test
    fun launcherGoesThroughOnboardingToHome() {
        assertEquals(TutorialMainActivity::class.java.name, splashGoesTo())
        val tutorial = start(TutorialMainActivity::class.java)
        val nextButton = tutorial.findViewById<ViewGroup>(R.id.container_front).findViewById<View>(R.id.btn_next)
        repeat(3) { nextButton.performClick(); idle() }
        assertEquals(MainActivity::class.java.name, next()?.component?.className)
    }

    @Test
    fun aPremiumUserGoesFromSplashStraightHome() {
        CoreSharedPreferences.setPurchaseState(app, true)
        assertEquals(MainActivity::class.java.name, splashGoesTo())
    }

    @Test
    fun aTileWithTheRateDialogAnsweredOpensItsScreen() {
        remote("frequency_start_point_rate", 1L)
        val home = start(MainActivity::class.java)
        home.findViewById<View>(R.id.btn_new_voice).performClick()
        idle()
        val rate = home.supportFragmentManager.findFragmentByTag("rate_dialog") as DialogFragment
        rate.dialog!!.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        rate.dialog!!.findViewById<View>(R.id.button).performClick()
        idle()
        val opened = generateSequence { next() }.first { it.component?.className == MainFragmentActivity::class.java.name }
        assertEquals(app.getString(R.string.app_str_voice), opened.getStringExtra("index"))
    }

    @Test
    fun theInterstitialIsAskedForOnlyBelowFourRateEvents() {
        remote("admost_interstitial_enabled", true)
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
        exit.dialog!!.findViewById<View>(R.id.btn_yes).performClick()
        idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun firstRunSeedsTheLanguagesOnce() = runBlocking {
        val repository = LanguageRepository(app)
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        fun homeOnline() {
            start(MainActivity::class.java)
            until { connectivity.networkCallbacks.isNotEmpty() }
            connectivity.networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        }
        homeOnline()
        until { runBlocking { repository.getStringValue(LanguageRepository.targetKey) } == "es" }
        assertEquals("en", repository.getStringValue(LanguageRepository.sourceKey))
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
            home.findViewById<View>(tile).performClick()
            idle()
            return generateSequence { next() }.last().component?.className
        }
        assertEquals(MainPhraseBookActivity::class.java.name, opens(R.id.btn_new_phrasebook))
        assertEquals(KeyboardTranslateMainActivity::class.java.name, opens(R.id.btn_new_keyboard))
        assertEquals(EmojiSoundMainActivity::class.java.name, opens(R.id.btn_new_emoji))
        assertEquals(ChatMainActivity::class.java.name, opens(R.id.btn_new_chat))
    }
}

package lib.module.translate

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.language.LanguageState
import app.navigation.NavigationLauncher
import app.translate.data.LanguageRepository
import app.translate.data.RoomDBRepository
import com.example.translateall.TranslateNavigatorActivity
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.melrodex.translatear.translate.MainFragmentActivity
import entity.TranslatedWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.module.conversation.ConversationFragment
import lib.module.core.database.AppDatabase
import lib.module.translate.ui.menu.FavoriteFragment
import lib.module.translate.ui.menu.HistoryFragment
import lib.module.translate.ui.translate.TextFragment
import lib.module.translate.ui.translate.TranslateCameraFragment
import lib.module.translate.ui.translate.TranslateFragment
import lib.module.translate.ui.translate.VoiceFragment
import lib.module.translate.ui.translate.TranslatingDialog
import lib.module.translate.ui.translate.views.TabButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.time.Duration
import testsupport.settle
import testsupport.shown
import testsupport.tap

@RunWith(RobolectricTestRunner::class)
class TranslateScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = AppDatabase.getInstance(app)
    private val words = RoomDBRepository(db.translatedDao())

    @Before
    fun setUp() {
        runBlocking(Dispatchers.IO) {
            db.clearAllTables()
            LanguageRepository(app).saveStringValue(LanguageRepository.sourceLangKey, "en")
            LanguageRepository(app).saveStringValue(LanguageRepository.targetLangKey, "es")
        }
    }

    /** The rows stay in the app's database singleton: they may not reach the next test. */
    @After
    fun close() {
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
    }


    /** Opens the navigator the way NavigationLauncher does for [open]. */
    private fun launch(open: (Application) -> Unit): TranslateNavigatorActivity {
        open(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(TranslateNavigatorActivity::class.java, intent).setup().get()
    }

    private fun host(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    private inline fun <reified T : Fragment> page(activity: FragmentActivity): T {
        var found: T? = null
        settle {
            val shown = host(activity).childFragmentManager.primaryNavigationFragment
            found = (listOf(shown) + (shown?.childFragmentManager?.fragments ?: emptyList())).filterIsInstance<T>().firstOrNull()
            found?.view != null
        }
        return found!!
    }

    private fun rows(type: Int) = runBlocking(Dispatchers.IO) { words.getAllWordsByType(type) }

    private fun TextView.waitForText() = settle { text.isNotEmpty() }.let { text.toString() }

    @Test
    fun textTabTranslatesSavesOnDoneAndCopiesSpeaksDeletes() {
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale("es"))
        val activity = launch(NavigationLauncher::openText)
        val pager = page<TranslateFragment>(activity).requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager)
        val text = page<TextFragment>(activity)
        assertEquals(0, pager.currentItem)
        val view = text.requireView()
        view.findViewById<TextView>(R.id.et_source).text = "Good morning"
        assertEquals("Buenos días", view.findViewById<TextView>(R.id.tv_translate).waitForText())

        view.findViewById<TextView>(R.id.et_source).onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle { rows(1).size == 1 && text.lastInsertedRowId == rows(1).single().id }
        assertEquals("Good morning", rows(1).single().textSource)

        tap(view.findViewById<View>(R.id.iv_copy_ic))
        assertEquals("Buenos días", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        tap(view.findViewById<View>(R.id.iv_speech_ic))
        assertEquals("Buenos días", shadowOf(text.tts).lastSpokenText)

        // Cleared and typed again, the text's row is the one its lookup loads, not one inserted now: delete takes it.
        tap(view.findViewById<View>(R.id.iv_clear_btn))
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<TextView>(R.id.et_source).text = "Good morning"
        assertEquals("Buenos días", view.findViewById<TextView>(R.id.tv_translate).waitForText())
        tap(view.findViewById<View>(R.id.iv_delete_ic))
        shadowOf(Looper.getMainLooper()).idle()
        tap(text.alertDialog.findViewById<View>(R.id.btn_delete)!!)
        settle { rows(1).isEmpty() }
    }

    /** Opens the module's action bar overflow with its shown button and taps the item that shows [title]. */
    private fun tapBarItem(activity: Activity, title: Int) {
        val more = ArrayList<View>()
        val label = app.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description)
        settle { activity.findViewById<View>(R.id.action_bar).findViewsWithText(more, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION); more.isNotEmpty() }
        tap(more.first())
        val found = ArrayList<View>()
        settle { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.findViewsWithText(found, app.getString(title), View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() }
        var row = found.first()
        while (row.parent !is ListView) row = row.parent as View
        (row.parent as ListView).run { performItemClick(shown(row), indexOfChild(row) + firstVisiblePosition, 0) }
    }

    @Test
    fun historyListsEachTypeAndFavouritesListsFavourites() {
        runBlocking {
            listOf(1, 1, 2, 3, 3, 3).forEachIndexed { i, type ->
                words.insert(TranslatedWord(null, "w$i", "t$i", "en", "es", type, i == 0, null))
            }
        }
        val activity = Robolectric.buildActivity(com.example.translateall.TranslateAllMainActivity::class.java).setup().get()
        tapBarItem(activity, R.string.title_menu_history)
        val history = page<HistoryFragment>(activity)
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_translated_word)
        settle { list.adapter?.itemCount == 2 }
        for ((tab, count) in listOf(R.id.btn_voice to 1, R.id.btn_camera to 3)) {
            tap(history.requireView().findViewById<TabButton>(tab).tabButton)
            settle { list.adapter?.itemCount == count }
        }
        tapBarItem(activity, R.string.title_menu_favorite)
        val favourites = page<FavoriteFragment>(activity).requireView().findViewById<RecyclerView>(R.id.rv_translated_word)
        settle { favourites.adapter?.itemCount == 1 }
    }

    private fun textIsShown(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.toString() == text
        is ViewGroup -> (0 until root.childCount).any { textIsShown(root.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun voiceTabSavesEachPhraseWithItsTranslationAndShowsTheRefusal() {
        val service = android.content.ComponentName("speech.service", "speech.service.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE))
        val activity = launch(NavigationLauncher::openVoice)
        val voice = page<VoiceFragment>(activity)
        val pager = page<TranslateFragment>(activity).requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager)
        settle { pager.currentItem == 1 }

        tap(voice.binding.ibRecordVoice)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle { textIsShown(activity.window.decorView, app.getString(R.string.translate_microphone_no_perm)) }

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap(voice.binding.ibRecordVoice)
        settle { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Good morning")) }
        recognizer.triggerOnPartialResults(heard)
        assertEquals("Buenos días", voice.binding.voiceTranslate.tvVoiceTranslate.waitForText())
        recognizer.triggerOnResults(heard)
        settle { rows(2).size == 1 }
        assertEquals("Buenos días", rows(2).single().textTarget)

        // A final result with no partial one before it is saved with its own translation.
        recognizer.triggerOnReadyForSpeech(Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("The house is big")) })
        // The screen saves what it shows 2 s after such a result: its translation shows well within them for a user.
        settle(Duration.ZERO) { voice.binding.voiceTranslate.tvVoiceTranslate.text.toString() == "La casa es grande" }
        settle { rows(2).size == 2 }
        assertEquals("La casa es grande", rows(2).single { it.textSource == "The house is big" }.textTarget)

        // A stop right after speaking, before the translation has come, saves the phrase with its own translation.
        recognizer.triggerOnReadyForSpeech(Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        recognizer.triggerOnPartialResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("The dog is small")) })
        tap(voice.binding.btnStopRecord)
        settle { rows(2).size == 3 }
        assertEquals("El perro es pequeño", rows(2).single { it.textSource == "The dog is small" }.textTarget)
    }

    @Test
    fun conversationMessageLandsOnTheSideOfTheDirection() {
        runBlocking { LanguageRepository(app).run { saveStringValue(LanguageRepository.sourceKey, "en"); saveStringValue(LanguageRepository.targetKey, "es") } }
        val index = app.getString(com.melrodex.translatear.translate.R.string.app_str_conversation)
        val activity = Robolectric.buildActivity(MainFragmentActivity::class.java, Intent(app, MainFragmentActivity::class.java).putExtra("index", index)).setup().get()
        // Each language the screen reads retranslates the empty box: the first message is typed once that pair is set.
        settle { activity.dataStoreViewModel.textSource.value == "en" && activity.dataStoreViewModel.textTarget.value == "es" }
        val view = page<ConversationFragment>(activity).requireView()
        val messages = view.findViewById<RecyclerView>(lib.module.conversation.R.id.messages)
        fun send(text: String) {
            view.findViewById<TextView>(lib.module.conversation.R.id.inputBox).text = text
            shadowOf(Looper.getMainLooper()).idle() // typing brings up send in place of the microphone
            tap(view.findViewById<View>(lib.module.conversation.R.id.btn_send))
        }
        send("Good morning")
        settle { messages.adapter!!.itemCount == 1 }
        // The swap sets both languages, and each retranslates the last text into an empty box (dropped): the next
        // message is typed once both have answered, as a user types after the swap.
        var answers = 0
        ViewModelProvider(page<ConversationFragment>(activity))[lib.module.translate.ui.models.TranslateViewModel::class.java]
            .translatedText.observeForever { answers++ }
        val before = answers
        tap(activity.binding.llChangeDirection)
        settle { activity.dataStoreViewModel.textSource.value == "es" && answers >= before + 2 }
        send("Good morning")
        settle { messages.adapter!!.itemCount == 2 }
        // 0: sent (right bubble) before the flip, 1: received (left bubble) after it
        assertEquals(listOf(0, 1), (0..1).map { messages.adapter!!.getItemViewType(it) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraTabTranslatesEachPrintedLineAndSavesOneRow() {
        MlKitContext.initializeIfNeeded(app)
        val bitmap = Bitmap.createBitmap(900, 450, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.BLACK; textSize = 90f; isAntiAlias = true }
            drawText("GOOD MORNING", 40f, 130f, paint)
            drawText("THE HOUSE IS BIG", 40f, 380f, paint)
        }
        val file = File(app.cacheDir, "words.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        NavigationLauncher.openPhoto(app)
        val controller = Robolectric.buildActivity(TranslateNavigatorActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        val camera = page<TranslateCameraFragment>(activity)
        val pager = page<TranslateFragment>(activity).requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager)
        settle { pager.currentItem == 2 }
        tap(camera.binding.ibGallery)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle { rows(3).size == 1 }
        // One answer per line, in either order, on screen and in the one saved row.
        val both = setOf("BUENOS DÍAS", "La CASA ES GRANDE")
        assertEquals(both, camera.binding.cameraTranslate.tvCameraTranslate.text.split("\n").toSet())
        assertEquals(both, rows(3).single().textTarget!!.split("\n").toSet())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, rows(3).size)

        // A rotation rebuilds the translating dialog that still shows.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("loading_dialog") is TranslatingDialog)
    }

    @Test
    fun mainHostSwitchesTabsAndAsksBeforeExit() {
        val activity = Robolectric.buildActivity(com.example.translateall.TranslateAllMainActivity::class.java).setup().get()
        lateinit var tabs: View
        settle { host(activity).childFragmentManager.primaryNavigationFragment?.view?.also { tabs = it } != null }
        tap(tabs.findViewById<TabButton>(R.id.btn_camera).tabButton)
        settle { tabs.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).currentItem == 2 }

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val exit = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        tap(exit.findViewById<View>(R.id.btn_yes))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun languageDialogChoiceIsStored() {
        runBlocking { LanguageRepository(app).saveLanguage("fr", LanguageState.LOCAL.ordinal) }
        val activity = launch(NavigationLauncher::openText)
        tap(activity.binding.rightLangSelection.rlLangRowContainer)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_language)
        settle { list.childCount > 0 }
        // An earlier run may have stored every language: French is found as a user finds it, by its name
        dialog.findViewById<EditText>(com.example.translateall.R.id.et_search_language).setText("French")
        settle { !list.hasPendingAdapterUpdates() && list.childCount == 1 }
        tap(list.getChildAt(0))
        tap(dialog.findViewById<View>(R.id.btn_select))
        settle { runBlocking { LanguageRepository(app).getStringValue(LanguageRepository.targetLangKey) } == "fr" }
    }
}

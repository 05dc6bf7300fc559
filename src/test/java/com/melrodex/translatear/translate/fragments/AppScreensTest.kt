package com.melrodex.translatear.translate.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.content.ClipboardManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import database.TranslatedWord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale
import com.melrodex.translatear.translate.R
import testsupport.settle
import testsupport.tap
import testsupport.shown

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough to list both saved words under the app bar
class AppScreensTest {
    @Before @After
    fun noSavedWords() = forgetSavedWords()

    @Test
    fun doneOnTheTextScreenSavesOneRow() {
        val activity = openScreen(R.string.app_str_classic)
        val translated = activity.findViewById<TextView>(R.id.tv_translate)
        activity.findViewById<EditText>(R.id.et_source).apply {
            setText("Good morning")
            settle { translated.text.toString() == "Buenos días" }
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        settle { savedWords(1).isNotEmpty() }
        val row = savedWords(1).single()
        assertEquals(listOf("Good morning", "Buenos días", "en", "es"), listOf(row.textSource, row.textTarget, row.langSource, row.langTarget))
    }

    @Test
    fun theTextScreenCopiesSpeaksClearsAndSwapsByItsButtons() {
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        val activity = openScreen(R.string.app_str_classic)
        val translated = activity.findViewById<TextView>(R.id.tv_translate)
        val source = activity.findViewById<EditText>(R.id.et_source)
        source.setText("Good morning")
        settle { translated.text.toString() == "Buenos días" }

        val screen = activity.screen.requireView()
        tap(screen.findViewById(R.id.ll_btn_copy))
        assertEquals("Buenos días", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        tap(screen.findViewById(R.id.ll_btn_voice))
        assertEquals("Buenos días", shadowOf((activity.screen as TextFragment).tts).lastSpokenText)
        tap(screen.findViewById(R.id.ll_btn_share))
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals("Buenos días", chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Back from the chooser, nothing else opens
        shadowOf(activity).clearNextStartedActivities()
        shadowOf(activity).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, null)
        assertNull(shadowOf(activity).nextStartedActivity)
        tap(activity.findViewById(R.id.iv_clear_btn))
        assertEquals("", source.text.toString() + translated.text)
        tap(activity.findViewById(R.id.ll_change_direction))
        settle { activity.dataStoreViewModel.textSource.value == "es" && activity.dataStoreViewModel.textTarget.value == "en" }
    }

    @Test
    fun aFailedDownloadLeavesTheLanguageDownloadable() {
        val activity = openScreen(R.string.app_str_classic)
        fun frenchRow(): RecyclerView {
            tap(activity.binding.rightLangSelection.root)
            val dialog = ShadowDialog.getLatestDialog()
            val list = dialog.findViewById<RecyclerView>(lib.module.translate.R.id.rv_language)
            settle { list.adapter != null && list.childCount > 0 }
            dialog.findViewById<EditText>(com.example.translateall.R.id.et_search_language).setText("French")
            settle { list.childCount == 1 }
            return list
        }
        fun downloading(list: RecyclerView) = list.getChildAt(0).findViewById<View>(lib.module.translate.R.id.row_progress).isShown
        // apertium has no English-French pair here, so the download fails
        val list = frenchRow()
        tap(list.getChildAt(0))
        assertTrue(downloading(list))
        settle { !downloading(list) }
        ShadowDialog.getLatestDialog().onBackPressed()
        val again = frenchRow()
        assertFalse(downloading(again))
        tap(again.getChildAt(0))
        assertTrue(downloading(again))
    }

    private fun speak(words: String) {
        settle { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnReadyForSpeech(Bundle())
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) })
    }

    @Test
    fun recognizedWordsAreTranslatedAndSavedAsVoice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = openScreen(R.string.app_str_voice)
        tap(activity.findViewById<View>(R.id.img_take_photo))
        speak("Good morning")
        settle { savedWords(2).isNotEmpty() }
        assertEquals("Buenos días", savedWords(2).single().textTarget)
        assertEquals("Buenos días", activity.findViewById<TextView>(R.id.tv_translate).text.toString())
        tap(activity.screen.requireView().findViewById(R.id.ll_btn_copy))
        assertEquals("Buenos días", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aRefusedMicrophoneShowsTheWayToSettings() {
        val activity = openScreen(R.string.app_str_voice)
        tap(activity.findViewById<View>(R.id.img_take_photo))
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, activity.getString(R.string.action_settings), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, found.size)
        assertEquals(null, ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }

    @Test
    fun theSpeakScreenTranslatesWhatItHears() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "Recognizer" } })
        val activity = openScreen(R.string.app_str_speak)
        speak("Good morning")
        val big = activity.findViewById<EditText>(R.id.et_translate_big)
        settle { big.text.toString() == "Buenos días" }
    }

    @Test
    fun bookmarksListDeleteCopyAndSpeak() {
        runBlocking {
            words().insert(TranslatedWord(null, "cat", "gato", "en", "es", 1, false, null))
            words().insert(TranslatedWord(null, "dog", "perro", "en", "es", 1, false, null))
        }
        val activity = openScreen(R.string.app_str_bookmarks)
        val fragment = activity.screen as BookmarkFragment
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        settle { list.childCount == 2 }
        val first = list.getChildAt(0)
        val kept = first.findViewById<TextView>(R.id.txt_target).text.toString()
        shown(first.findViewById<View>(R.id.card_view)).performLongClick()
        assertEquals(kept, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        tap(first.findViewById<View>(R.id.card_view))
        assertEquals(kept, shadowOf(fragment.tts).lastSpokenText)

        tap(list.getChildAt(1).findViewById<View>(R.id.ll_btn_delete))
        settle { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(kept), savedWords(1).map { it.textTarget })
    }
}

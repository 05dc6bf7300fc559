package com.example.translatekeyboardmodule

import android.inputmethodservice.Keyboard
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.test.core.app.ApplicationProvider
import com.example.translatekeyboardmodule.ui.KeyboardTranslateConfirmDialog
import com.example.translatekeyboardmodule.ui.KeyboardTranslateGifDialog
import com.example.translatekeyboardmodule.ui.KeyboardTranslateMainActivity
import java.time.Duration
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import app.keyboard.dialog.LanguageChooserDialog
import app.prefs.LanguageSettings
import com.example.translatekeyboardmodule.latin.LatinIME
import com.example.translatekeyboardmodule.ui.KeyboardTranslateTransparentActivtiy
import com.example.translatekeyboardmodule.ui.KeyboardTranslateUsageDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Locale
import testsupport.settle
import testsupport.tap

@RunWith(RobolectricTestRunner::class)
class TranslateKeyboardTest {

    private fun startKeyboard(): Pair<LatinIME, EditText> {
        val ime = Robolectric.buildService(LatinIME::class.java).create().get()
        val editor = EditText(ime)
        val info = EditorInfo()
        val connection = editor.onCreateInputConnection(info)
        (ime.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        ime.setInputView(ime.onCreateInputView())
        return ime to editor
    }


    @Test
    fun typedKeysReachTheEditor() {
        val (ime, editor) = startKeyboard()
        "hi".forEach { ime.onKey(it.code, null) }
        ime.onKey(Keyboard.KEYCODE_SHIFT, null)
        ime.onKey('a'.code, null)
        ime.onKey(' '.code, null)
        ime.onKey('b'.code, null)
        assertEquals("hiA b", editor.text.toString())
        ime.onKey(Keyboard.KEYCODE_DELETE, null)
        assertEquals("hiA ", editor.text.toString())
    }

    @Test
    fun translateBarSwapsThePairAndTranslatesTheTypedText() {
        val (ime, editor) = startKeyboard()
        runBlocking { LanguageSettings.setSourceLanguage(ime, "es"); LanguageSettings.setTargetLanguage(ime, "en") }
        settle { ime.binding.txtFromLanguage.text.toString() == "Spanish" }

        ime.binding.imgChangeLanguage.performClick()
        settle { ime.binding.txtFromLanguage.text.toString() == "English" }
        assertEquals("Spanish", ime.binding.txtToLanguage.text.toString())
        assertEquals("en", runBlocking { LanguageSettings.getSourceLanguage(ime) })

        "good morning".forEach { ime.onKey(it.code, null) }
        ime.binding.btnTranslate.performClick()
        settle { editor.text.toString() == "buenos días" }
        assertEquals("buenos días", editor.text.toString())
    }

    @Test
    fun chosenTargetLanguageIsStoredAndShown() {
        val (ime, _) = startKeyboard()
        settle { ime.binding.txtToLanguage.text.isNotEmpty() } // the bar shows its languages before one is chosen
        ime.binding.txtToLanguage.performClick()
        settle { ShadowDialog.getLatestDialog() is LanguageChooserDialog }
        val dialog = ShadowDialog.getLatestDialog() as LanguageChooserDialog
        val recycler = dialog.binding.recycler
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 5000)
        val french = LanguageChooserDialog.LANGUAGE_CODES.indexOf("fr")
        recycler.scrollToPosition(french)
        recycler.layout(0, 0, 1000, 5000)
        recycler.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        settle { ime.binding.txtToLanguage.text.toString() == "French" }
        assertEquals("French", ime.binding.txtToLanguage.text.toString())
        assertEquals("fr", runBlocking { LanguageSettings.getTargetLanguage(ime) })
    }

    /** The onboarding, with the keyboard enabled, once the switch step has picked it: its confirm dialog shows. */
    private fun onboardingAtTheConfirmDialog(): ActivityController<KeyboardTranslateMainActivity> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val imm = app.getSystemService(InputMethodManager::class.java)
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(app.packageName, LatinIME::class.java.name, "kbd", null)))
        val controller = Robolectric.buildActivity(KeyboardTranslateMainActivity::class.java).setup()
        tap(controller.get().binding.layoutContent.btnSwitch)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "${app.packageName}/${LatinIME::class.java.name}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return controller
    }

    @Test
    fun onboardingWithTheKeyboardEnabledAndPickedReachesTheConfirmThenGifDialogs() {
        val controller = onboardingAtTheConfirmDialog()
        val activity = controller.get()
        tap((activity.supportFragmentManager.fragments.single() as KeyboardTranslateConfirmDialog).requireView().findViewById<View>(R.id.btn_ok))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(activity.supportFragmentManager.fragments.single() is KeyboardTranslateGifDialog)

        // A rotation rebuilds the shown dialog, which still closes.
        controller.recreate()
        val gif = controller.get().supportFragmentManager.fragments.single() as KeyboardTranslateGifDialog
        tap(gif.binding.imgClose)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), controller.get().supportFragmentManager.fragments)
    }

    @Test
    fun confirmDialogIsRebuiltAfterARotationAndClosesWithOk() {
        val controller = onboardingAtTheConfirmDialog().recreate()
        val confirm = controller.get().supportFragmentManager.fragments.single() as KeyboardTranslateConfirmDialog
        tap(confirm.requireView().findViewById<View>(R.id.btn_ok))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), controller.get().supportFragmentManager.fragments)
    }

    @Test
    fun usageHintOverSettingsClosesWithOk() {
        // A rotation rebuilds the host, which shows the hint again, in place of the one shown before.
        val controller = Robolectric.buildActivity(KeyboardTranslateTransparentActivtiy::class.java).setup().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val dialog = activity.supportFragmentManager.fragments.single() as KeyboardTranslateUsageDialog
        tap(dialog.binding.btnOk)
        assertTrue(activity.isFinishing)
    }
}

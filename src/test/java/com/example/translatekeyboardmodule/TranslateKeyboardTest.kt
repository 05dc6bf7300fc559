package com.example.translatekeyboardmodule

import android.inputmethodservice.Keyboard
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import app.keyboard.language.LanguageCallback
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

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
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
    fun translateBarSwapsAndHandsOverTheStoredPair() {
        val (ime, _) = startKeyboard()
        val asked = mutableListOf<Pair<String, String>>()
        ime.languageCallback = object : LanguageCallback {
            override fun onLanguagesSaved(fromLang: String, toLang: String) {
                asked += fromLang to toLang
            }
        }
        waitFor { ime.binding.txtFromLanguage.text.isNotEmpty() }
        assertEquals("English", ime.binding.txtFromLanguage.text.toString())

        ime.binding.imgChangeLanguage.performClick()
        waitFor { ime.binding.txtFromLanguage.text.toString() == "Spanish" }
        assertEquals("Spanish", ime.binding.txtFromLanguage.text.toString())
        assertEquals("English", ime.binding.txtToLanguage.text.toString())
        assertEquals("es", runBlocking { LanguageSettings.getSourceLanguage(ime) })

        ime.binding.btnTranslate.performClick()
        waitFor { asked.isNotEmpty() }
        assertEquals(listOf("es" to "en"), asked)
    }

    @Test
    fun usageHintOverSettingsClosesWithOk() {
        val activity = Robolectric.buildActivity(KeyboardTranslateTransparentActivtiy::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as KeyboardTranslateUsageDialog
        dialog.binding.btnOk.performClick()
        assertTrue(activity.isFinishing)
    }
}

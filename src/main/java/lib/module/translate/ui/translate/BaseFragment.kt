/*
 * Provides a shared base for translation screens. It owns one TextToSpeech engine, view models
 * scoped to the host activity, and helpers that copy text, toggle or delete saved words, and speak
 * text. A new engine is created in onViewCreated with this fragment as its init listener; onInit
 * then sets the target language, and checkVoice reports a missing voice pair to
 * dataStoreViewModel. Utterance completion and errors are posted to
 * translateViewModel.utteranceState. Favourite and delete actions run on the IO dispatcher and
 * report back through the abstract updateUI and clearUI, and each user action logs an analytics
 * event.
 */
package lib.module.translate.ui.translate

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import data.TranslatedWord
import language.LanguageCodeMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import lib.module.core.R as CoreR
import lib.module.translate.R
import lib.module.translate.ui.models.DataStoreViewModel
import lib.module.translate.ui.models.ModuleBridge
import lib.module.translate.ui.models.TranslateViewModel
import lib.module.translate.ui.models.TranslatedWordViewModel

@Suppress("NAME_SHADOWING")
abstract class BaseFragment : Hilt_BaseFragment(), TextToSpeech.OnInitListener, View.OnClickListener {

    /**
     * Rebuilt on each showDeleteDialog call; it is lateinit, so reading it before the first call
     * throws.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Null until onViewCreated runs with a context; every use goes through safe calls, so speech
     * is silently skipped while it is null.
     */
    var tts: TextToSpeech? = null
    /**
     * Set false in onPause and true in onResume; nothing in this class reads it.
     */
    var isAlive = true

    /**
     * Fetched from the activity's ViewModelProvider in onCreate, so fragments in the same activity
     * share one instance.
     */
    lateinit var moduleBridge: ModuleBridge
    /**
     * Scoped to the host activity, so state such as targetLang is shared between sibling
     * fragments.
     */
    val translateViewModel by activityViewModels<TranslateViewModel>()
    val translatedWordViewModel by activityViewModels<TranslatedWordViewModel>()
    val dataStoreViewModel by activityViewModels<DataStoreViewModel>()

    /**
     * Assigned in onViewCreated; the logging helpers below must not run before the view is
     * created.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    var lastInsertedRowId: Long = -1

    /**
     * Receives the new favourite flag after a toggle; both callers invoke it from an IO-dispatcher
     * coroutine.
     */
    abstract fun updateUI(isFavourite: Boolean?)

    /**
     * Receives true when the row to delete was found and false when it was not.
     */
    abstract fun clearUI(isFound: Boolean?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        moduleBridge = ViewModelProvider(requireActivity())[ModuleBridge::class.java]
    }

    override fun onDestroy() {
        // Nothing happens here if onViewCreated never built an engine.
        tts?.let {
            it.stop()
            tts?.shutdown()
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {

        // The engine calls back asynchronously, so the fragment may be detached by then, and the
        // activity-scoped view models would be unavailable.
        if (!isFragmentAttached()) return
        if (status == TextToSpeech.SUCCESS) {
            // Valid language: e.g. "en"
            val code = translateViewModel.targetLang.value?.languageCode() ?: Locale.UK.language
            // With no target language set, the code falls back to the UK locale's language, "en";
            // the mapped result's toString becomes the Locale language.
            val mTargetLangCodeForLib = LanguageCodeMapper.mapLanguageCode(code)
            tts?.setLanguage(Locale(mTargetLangCodeForLib.toString()))
            // Runs only after a successful init, because voices cannot be read before that.
            checkVoice()
        }
    }

    override fun onPause() {
        isAlive = false
        super.onPause()
    }

    override fun onResume() {
        isAlive = true
        super.onResume()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        context?.let {
            // If the view is recreated while the fragment lives, the old engine would keep
            // running, so it is stopped and shut down before being replaced.
            tts?.stop()
            tts?.shutdown()
            tts = TextToSpeech(it, this)
            // Callbacks may arrive off the main thread, so postValue is used rather than setValue.
            tts?.setOnUtteranceProgressListener(
                object : UtteranceProgressListener() {
                    override fun onDone(utteranceId: String?) {
                        translateViewModel.utteranceState.postValue(TranslateViewModel.UtteranceState.DONE)
                    }

                    override fun onError(utteranceId: String?, errorCode: Int) {
                        translateViewModel.utteranceState.postValue(TranslateViewModel.UtteranceState.ERROR)
                    }

                    // The one-argument onError is abstract and must still be overridden; both
                    // variants map to ERROR.
                    override fun onError(utteranceId: String?) {
                        translateViewModel.utteranceState.postValue(TranslateViewModel.UtteranceState.ERROR)
                    }

                    // No started state is posted, so observers only ever see DONE or ERROR.
                    override fun onStart(utteranceId: String?) {}
                }
            )
        }
    }

    private fun checkVoice() {
        val voices: Set<Voice>
        try {
            // Any exception while reading voices ends the check without calling ttsInitDone.
            voices = tts?.voices ?: setOf()
        } catch (e: Exception) {
            return
        }

        // check for empty voice list (failure case)
        if (voices.isEmpty()) {
            dataStoreViewModel.ttsInitDone(false)
            return
        }

        val v = ArrayList(voices)
        var engLocale = false
        var usLocale = false

        // For the engine named here, the two voices are matched by one pair of names; for any
        // other engine, a different set of names is used, and either region's name sets the flag.
        if (tts?.defaultEngine == "com.google.android.tts") {
            for (t in v) {
                if (t.name == "en-GB-language") {
                    engLocale = true
                }
                if (t.name == "en-US-language") {
                    usLocale = true
                }
            }
        } else {
            for (t in v) {
                if (t.name == "en-US-SMTm00" || t.name == "en-GB-SMTm00") {
                    usLocale = true
                }
                if (t.name == "en-US-SMTf00" || t.name == "en-GB-SMTf00") {
                    engLocale = true
                }
            }
        }

        // ttsInitDone(false) is called only when one of the two voices is missing; when both are
        // found nothing is reported, so success is never signalled from here.
        if (!engLocale || !usLocale) {
            dataStoreViewModel.ttsInitDone(false)
        }
    }

    fun EditText.setMultiLineCapSentencesAndDoneAction() {
        // setRawInputType changes the keyboard flags without changing how the field displays text,
        // so it can wrap over several lines while the IME shows a Done action.
        this.setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        this.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    private fun isFragmentAttached(): Boolean {
        return isAdded && !(activity == null)
    }

    fun updateTranslatedWord(id: Long) {
        // The lookup and update run on IO; the analytics event below is logged at once, before the
        // coroutine finishes, even if no row with that id exists.
        lifecycleScope.launch(Dispatchers.IO) {
            val data = translatedWordViewModel.getWordById(id)
            data?.let {
                // Toggles the favourite flag, where null counts as not favourite and so becomes
                // true.
                val newData = data.copy(favorite = data.isFavorite != true)
                translatedWordViewModel.update(newData)
                updateUI(newData.isFavorite)
            }
        }
        firebaseAnalytics.logEvent("ic_fav", null)
    }

    suspend fun updateTranslatedWord(data: TranslatedWord): TranslatedWord {
        return withContext(Dispatchers.IO) {
            // Example: isFavorite null or false gives true, and true gives false; returning the
            // copy lets the caller keep the new state without reloading it.
            var newData = data.copy(favorite = data.isFavorite != true)
            translatedWordViewModel.update(newData)
            updateUI(newData.isFavorite)
            firebaseAnalytics.logEvent("ic_fav", null)
            newData
        }
    }

    fun deleteTranslatedWord(id: Long?) {
        lifecycleScope.launch(Dispatchers.IO) {
            val data = translatedWordViewModel.getWordById(id)
            // delete receives data even when the lookup returned null; clearUI(false) then tells
            // the subclass that nothing was found.
            translatedWordViewModel.delete(data)
            if (null != data) {
                clearUI(true)
            } else {
                clearUI(false)
            }
        }
        firebaseAnalytics.logEvent("ic_delete", null)
    }

    fun showDeleteDialog() {
        // Returns early when the fragment is detached, because requireActivity below would throw.
        if (!isAdded) return

        val view = LayoutInflater.from(activity).inflate(R.layout.alertdialog_delete, null)
        // Each call builds a new dialog. Both buttons route to this fragment's onClick, which
        // subclasses implement and which must tell the buttons apart by id.
        alertDialog = AlertDialog.Builder(requireActivity(), R.style.RoundedCornersDialog).create()
        alertDialog.setView(view)
        alertDialog.show()

        val btnDelete: ImageButton = view.findViewById(R.id.btn_delete)
        val btnCancel: ImageButton = view.findViewById(R.id.btn_cancel)

        btnDelete.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
    }

    fun copyText(text: String) {
        if (!isAdded) return
        // Empty text is ignored, so the clipboard keeps its content and no toast or event appears.
        if (text.isEmpty()) {
            return
        }
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("translated_text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), getText(CoreR.string.copied), Toast.LENGTH_SHORT).show()
        firebaseAnalytics.logEvent("ic_copy", null)
    }

    fun installVoiceData() {
        // use this intent to install tts data when the tts engine is available but does not have language data
        // installed.
        val installTTSData = Intent()
        installTTSData.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
        installTTSData.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // If no activity handles the install action, the exception is only printed and the
            // user sees nothing further.
            startActivity(installTTSData)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun textToSpeech(text: String) {
        if (text.isEmpty()) {
            return
        }
        if (!isAdded) return

        // Repeats the onInit language resolution on each call, because targetLang may have changed
        // since init.
        val code = translateViewModel.targetLang.value?.languageCode() ?: Locale.UK.language
        val mTargetLangCodeForLib = LanguageCodeMapper.mapLanguageCode(code)
        // A null result (no engine yet) matches neither failure constant, so control falls through
        // to speak, which the safe call also skips.
        val result = tts?.setLanguage(Locale(mTargetLangCodeForLib.toString()))
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(
                requireContext(),
                getString(CoreR.string.str_not_support_lang),
                Toast.LENGTH_LONG
            ).show()
            installVoiceData()
        } else {
            // QUEUE_FLUSH drops any speech still queued, so a repeat tap restarts speech instead
            // of stacking it.
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        }
        firebaseAnalytics.logEvent("ic_txt_to_speech", null)

    }

    /**
     * Follows the same flow as the one-argument overload, but takes the language code from the
     * caller instead of targetLang and logs a differently named event.
     */
    fun textToSpeech(text: String, mTargetLangCode: String) {
        if (text.isEmpty()) {
            return
        }
        if (!isAdded) return

        val mTargetLangCodeForLib = LanguageCodeMapper.mapLanguageCode(mTargetLangCode)
        val result = tts?.setLanguage(Locale(mTargetLangCodeForLib.toString()))
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(
                requireContext(),
                getString(CoreR.string.str_not_support_lang),
                Toast.LENGTH_LONG
            ).show()
            installVoiceData()
        } else {
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        }
        firebaseAnalytics.logEvent("txt_to_speech", null)
    }

    /**
     * Speaks in whatever language the engine was last set to, with no support check and no install
     * prompt.
     */
    fun textToSpeechWithoutAny(text: String) {
        if (text.isEmpty()) {
            return
        }
        if (!isAdded) return

        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        firebaseAnalytics.logEvent("textToSpeechWithoutAny", null)
    }
}
